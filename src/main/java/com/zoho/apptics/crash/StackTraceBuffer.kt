package com.zoho.apptics.crash

import java.io.ByteArrayOutputStream

/**
 * Collects a stack trace; what goes past [StackTrace.MAX_STACK_TRACE_LENGTH] bytes is dropped.
 */
internal class StackTraceBuffer : ByteArrayOutputStream() {
    override fun write(b: ByteArray) {
        val room = StackTrace.MAX_STACK_TRACE_LENGTH - size()
        if (room > 0) super.write(b, 0, minOf(room, b.size))
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        val room = StackTrace.MAX_STACK_TRACE_LENGTH - size()
        if (room > 0) super.write(b, off, minOf(room, len))
    }

    override fun write(b: Int) {
        if (size() < StackTrace.MAX_STACK_TRACE_LENGTH) super.write(b)
    }
}
