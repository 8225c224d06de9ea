/*
 * Maps an image file to a media-store content URI: it looks up an existing row by absolute path
 * first, and inserts a new row only when none is found.
 */
package com.renmenix.siji.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object ImageUtils {
    /**
     * 图片文件转为媒体库的content uri：已在媒体库中则取其id，否则登记后返回；文件不存在返回null
     */
    @JvmStatic
    fun getImageContentUri(context: Context, imageFile: File): Uri? {
        val filePath = imageFile.absolutePath
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Images.Media.DATA + "=? ",
            arrayOf(filePath), null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws if the id column is missing; use still closes the
                // cursor on this early return.
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
            }
        }
        // A null cursor or no matching row falls through to here, and a file that does not exist
        // is not registered.
        if (!imageFile.exists()) {
            return null
        }
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DATA, filePath)
        // insert itself may return null, so callers must handle null on this path too.
        return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }
}
