/*
 * Value pairing a file's title and format with its url, compared field by field.
 */
package com.garvidor.barexamlibrary.data.model.local.file_download

data class FileDownload(
    val title:String,
    val format:String,
    val url:String)
