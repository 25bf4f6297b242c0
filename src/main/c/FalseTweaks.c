#include <stdbool.h>
#include <string.h>

void setFrustum(const float *frustum) __asm__("\"falsetweaks.Clipping::setFrustum\"");
bool isBoxInFrustum(float minX, float minY, float minZ, float maxX, float maxY, float maxZ)
    __asm__("\"falsetweaks.Clipping::isBoxInFrustum\"");

/* Six planes (a, b, c, d): a point is behind plane i when a*x + b*y + c*z + d < 0. */
static float planes[24];

void setFrustum(const float *frustum) {
    memcpy(planes, frustum, sizeof planes);
}

bool isBoxInFrustum(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
    for (int i = 0; i < 24; i += 4) {
        const float *p = planes + i;
        /* The corner farthest along the plane's normal: when it is behind, all eight are. */
        float x = p[0] >= 0 ? maxX : minX;
        float y = p[1] >= 0 ? maxY : minY;
        float z = p[2] >= 0 ? maxZ : minZ;
        if (p[0] * x + p[1] * y + p[2] * z + p[3] < 0) {
            return false;
        }
    }
    return true;
}
