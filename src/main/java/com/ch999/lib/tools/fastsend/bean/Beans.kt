/*
 * Value types for a named device, a sized file and a file list.
 */
package com.ch999.lib.tools.fastsend.bean

data class Device(val name: String)

data class FileInfo(val name: String, val size: Long = 0)

data class FileInfoList(val files: List<FileInfo>)
