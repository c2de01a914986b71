/*
 * Derives a display name for a sound Uri by its scheme. A content Uri uses the TITLE column, a
 * file Uri uses its last segment, and other Uris go through a template; a failed lookup falls back
 * to the padrao string.
 */
package br.com.talvatro.mobile.extension

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import br.com.talvatro.mobile.R

@SuppressLint("Range")
fun Uri.getNameSound(context: Context) =
    if ("$scheme" == ContentResolver.SCHEME_CONTENT) {
        // use closes the cursor, and a null cursor falls to the default.
        context.contentResolver.query(this, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                if (cursor.columnNames.contains(MediaStore.Audio.Media.TITLE)) {
                    val title = Uri.parse(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)))
                    "${title.lastPathSegment}"
                } else context.getString(R.string.padrao)
            } else context.getString(R.string.padrao)
        } ?: context.getString(R.string.padrao)
    } else if ("$scheme" == ContentResolver.SCHEME_FILE) {
        "${lastPathSegment}"
    } else context.getString(R.string.somPadrao).replace("$1", "${lastPathSegment}")
