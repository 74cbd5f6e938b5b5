package ir.welnevo.dictionarymodule.utils.tools

class HandelErrorTools {

    /**
     * The error message of a call's [result] (the ApiHelper returns the exception as a value),
     * or null when the call succeeded.
     */
    fun handelError(result: Any, throwableTools: ThrowableTools): String? {
        return if (result is Throwable) throwableTools.getThrowableError(result) else null
    }
}
