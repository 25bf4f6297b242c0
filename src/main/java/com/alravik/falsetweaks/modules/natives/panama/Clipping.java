/*
 * Forwards two calls into a native library through foreign-function downcall handles: setFrustum
 * passes one memory segment and returns nothing, and isBoxInFrustum passes six floats and returns
 * a boolean. Each public method first reports the call to the tracing hook when TRACE_DOWNCALLS is
 * set, then invokes the matching handle from the nested class $. Both handles are built from the
 * library held by FalseTweaks_z when $ is first initialized, so the first call to either method
 * binds both.
 */
package com.alravik.falsetweaks.modules.natives.panama;

import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemorySegment;
import java.lang.invoke.MethodHandle;

public final class Clipping {
    private Clipping() {
    }

    public static void setFrustum(MemorySegment frustum) {
        try {
            if (FalseTweaks_z.TRACE_DOWNCALLS) {
                FalseTweaks_z.traceDowncall("setFrustum", frustum);
            }
            $.setFrustum$handle.invokeExact(frustum);
        } catch (Throwable ex) {
            // Any throwable, including a failure to initialize $ and bind its handles, surfaces
            // here as an AssertionError carrying the cause.
            throw new AssertionError("should not reach here", ex);
        }
    }

    public static boolean isBoxInFrustum(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        try {
            if (FalseTweaks_z.TRACE_DOWNCALLS) {
                FalseTweaks_z.traceDowncall("isBoxInFrustum", minX, minY, minZ, maxX, maxY, maxZ);
            }
            // The (boolean) cast is part of the exact call type that invokeExact checks; the
            // floats reach native parameters p0 to p5 in min-then-max order.
            return (boolean) $.isBoxInFrustum$handle.invokeExact(minX, minY, minZ, maxX, maxY, maxZ);
        } catch (Throwable ex) {
            throw new AssertionError("should not reach here", ex);
        }
    }

    public static final class $ {
        public static final FunctionDescriptor setFrustum$descriptor = FunctionDescriptor.ofVoid(FalseTweaks_z.P_Nc_4_F32.withName("p0"));

        public static final MethodHandle setFrustum$handle = FalseTweaks_z.$LIB.downcallHandle("falsetweaks.Clipping::setFrustum", setFrustum$descriptor, new Linker.Option[0]);

        public static final FunctionDescriptor isBoxInFrustum$descriptor = FunctionDescriptor.of(FalseTweaks_z.BOOL,
                                                                                                FalseTweaks_z.F32.withName("p0"),
                                                                                                FalseTweaks_z.F32.withName("p1"),
                                                                                                FalseTweaks_z.F32.withName("p2"),
                                                                                                FalseTweaks_z.F32.withName("p3"),
                                                                                                FalseTweaks_z.F32.withName("p4"),
                                                                                                FalseTweaks_z.F32.withName("p5"));

        public static final MethodHandle isBoxInFrustum$handle = FalseTweaks_z.$LIB.downcallHandle("falsetweaks.Clipping::isBoxInFrustum", isBoxInFrustum$descriptor, new Linker.Option[0]);
    }
}
