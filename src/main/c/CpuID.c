#include <stddef.h>
#include <stdio.h>
#include <string.h>
#ifdef __x86_64__
#include <cpuid.h>
#endif

size_t maxNameLength(void) __asm__("\"falsetweaks.CpuID::maxNameLength\"");
const char *getCpuModel(char *buffer) __asm__("\"falsetweaks.CpuID::getCpuModel\"");

size_t maxNameLength(void) {
    return 49;
}

const char *getCpuModel(char *buffer) {
#ifdef __x86_64__
    /* The brand string, 16 bytes from each of leaves 0x80000002 to 0x80000004. */
    unsigned int r[12];
    for (int i = 0; i < 3; i++) {
        __cpuid(0x80000002 + i, r[4 * i], r[4 * i + 1], r[4 * i + 2], r[4 * i + 3]);
    }
    memcpy(buffer, r, 48);
    buffer[48] = 0;
#else
    unsigned long midr;
    __asm__("mrs %0, midr_el1" : "=r"(midr));
    snprintf(buffer, 49, "implementer 0x%02lx part 0x%03lx r%lup%lu",
             midr >> 24 & 0xff, midr >> 4 & 0xfff, midr >> 20 & 0xf, midr & 0xf);
#endif
    return buffer;
}
