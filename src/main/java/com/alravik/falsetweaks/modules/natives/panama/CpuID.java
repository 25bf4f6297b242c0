/*
 * Forwards two calls into the native library held by CpuID_z: maxNameLength returns an unsigned
 * 64-bit value as a long, and getCpuModel passes a buffer segment and returns the segment the
 * native side gives back. Each method optionally traces the call, then invokes a handle from the
 * nested class $, which binds both handles when first initialized.
 */
package com.alravik.falsetweaks.modules.natives.panama;

import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemorySegment;
import java.lang.invoke.MethodHandle;

public final class CpuID {
    private CpuID() {
    }

    public static long maxNameLength() {
        try {
            if (CpuID_z.TRACE_DOWNCALLS) {
                CpuID_z.traceDowncall("maxNameLength");
            }
            // A U64 result arrives in a Java long, so values above Long.MAX_VALUE would read as
            // negative.
            return (long) $.maxNameLength$handle.invokeExact();
        } catch (Throwable ex) {
            throw new AssertionError("should not reach here", ex);
        }
    }

    public static MemorySegment getCpuModel(MemorySegment buffer) {
        try {
            if (CpuID_z.TRACE_DOWNCALLS) {
                CpuID_z.traceDowncall("getCpuModel", buffer);
            }
            return (MemorySegment) $.getCpuModel$handle.invokeExact(buffer);
        } catch (Throwable ex) {
            throw new AssertionError("should not reach here", ex);
        }
    }

    public static final class $ {
        public static final FunctionDescriptor maxNameLength$descriptor = FunctionDescriptor.of(CpuID_z.U64);

        public static final MethodHandle maxNameLength$handle = CpuID_z.$LIB.downcallHandle("falsetweaks.CpuID::maxNameLength", maxNameLength$descriptor, new Linker.Option[0]);

        public static final FunctionDescriptor getCpuModel$descriptor = FunctionDescriptor.of(CpuID_z.P_Nc_1_U8, CpuID_z.P_N_1_U8.withName("p0"));

        public static final MethodHandle getCpuModel$handle = CpuID_z.$LIB.downcallHandle("falsetweaks.CpuID::getCpuModel", getCpuModel$descriptor, new Linker.Option[0]);
    }
}
