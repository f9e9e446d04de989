/*
 * Deletes a directory with rmDir and then creates it again empty.
 */
package tw.gov.ralvinor.apps.qpesums.util

import java.io.File

/**
 * Returns mkdirs' result, which is false if the directory still exists.
 */
internal fun recreateDir(dir: File) = SharePhotoHelper.rmDir(dir).let { dir.mkdirs() }
