package org.wysaid.texUtils;

/* Stand-in for the GPU image filter library's TextureRenderer: only its Viewport (where an image is drawn in a view). */
public abstract class TextureRenderer {
    public static class Viewport {
        public int x;
        public int y;
        public int width;
        public int height;

        public Viewport() {
        }

        public Viewport(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }
}
