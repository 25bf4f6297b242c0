// Stand-in for the com.alravik.zanama runtime, which this project uses but doesn't ship: just
// enough to load a shared library and link its symbols with the platform's native linker.
package com.alravik.zanama;

import java.lang.foreign.Arena;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.SymbolLookup;
import java.lang.invoke.MethodHandle;
import java.nio.file.Path;

public final class NativeContext {
    private NativeContext() {
    }

    public static final class Lib {
        private final SymbolLookup lookup;

        public Lib(Path file) {
            lookup = SymbolLookup.libraryLookup(file, Arena.global());
        }

        public MethodHandle downcallHandle(String symbol, FunctionDescriptor descriptor, Linker.Option... options) {
            return Linker.nativeLinker().downcallHandle(lookup.find(symbol).orElseThrow(() -> new UnsatisfiedLinkError(symbol)), descriptor, options);
        }
    }
}
