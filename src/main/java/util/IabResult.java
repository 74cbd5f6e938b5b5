/*
 * Pairs an in-app billing response code with a readable message built at construction.
 */
package util;

import CustomView.TextBuilder;

public class IabResult {
    public int responseCode;
    public String message;


    public IabResult(int responseCode, String message) {
        this.responseCode = responseCode;
        // A null or blank message is replaced by getResponseDesc(code); otherwise the description
        // is appended, so message "m" becomes "m (response: D)" with D that description.
        if (message == null || message.trim().length() == 0) {
            this.message = IabHelper.getResponseDesc(responseCode);
        } else {
            this.message = TextBuilder.concat(message, " (response: ").append(IabHelper.getResponseDesc(responseCode)).append(")").toString();
        }
    }

    public int getResponse() {
        return this.responseCode;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Only code 0 counts as success.
     */
    public boolean isSuccess() {
        return responseCode == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }


    @Override
    public String toString() {
        return TextBuilder.builder("IabResult: ").append(getMessage()).toString();
    }
}
