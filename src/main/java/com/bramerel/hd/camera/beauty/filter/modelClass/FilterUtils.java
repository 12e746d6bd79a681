/*
 * Builds fragment shader source text once, when the class loads. All shaders share a header that
 * samples an external (camera) texture. grid multiplies the texture coordinate by the tile counts
 * and keeps only the fraction, so each tile samples the whole frame. greyAround splits one axis
 * into three bands and greys all but the middle band.
 */
package com.bramerel.hd.camera.beauty.filter.modelClass;

/**
 * Fragment shaders of the camera's multi-screen effects, for CameraView's SimpleFilter: each
 * repeats the preview in a grid of tiles. The black-and-white variants show the middle tile in
 * colour and the others in grey.
 */
public final class FilterUtils {

    private static final String HEADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 vTextureCoord;\n"
            + "uniform samplerExternalOES sTexture;\n";

    private static String grid(int columns, int rows) {
        // Columns scale x and rows scale y. Example: grid(2, 3) maps (0.75, 0.5) to (1.5, 1.5),
        // whose fraction is (0.5, 0.5), the centre of the frame.
        return HEADER
                + "void main() {\n"
                + "  vec2 tile = vec2(" + columns + ".0, " + rows + ".0);\n"
                + "  gl_FragColor = texture2D(sTexture, fract(vTextureCoord * tile));\n"
                + "}\n";
    }

    private static String greyAround(String axis) {
        // t runs from 0 to 3 along the axis, and floor(t) == 1 marks the middle band. The other
        // bands use the usual luma weights for grey.
        return HEADER
                + "void main() {\n"
                + "  float t = vTextureCoord." + axis + " * 3.0;\n"
                + "  vec2 coord = vTextureCoord;\n"
                + "  coord." + axis + " = fract(t);\n"
                + "  vec4 color = texture2D(sTexture, coord);\n"
                + "  if (floor(t) != 1.0) {\n"
                + "    float grey = dot(color.rgb, vec3(0.299, 0.587, 0.114));\n"
                + "    color = vec4(grey, grey, grey, color.a);\n"
                + "  }\n"
                + "  gl_FragColor = color;\n"
                + "}\n";
    }

    public static final String two_screen = grid(1, 2);
    public static final String three_screen = grid(1, 3);
    public static final String four_screen = grid(2, 2);
    public static final String six_screen = grid(2, 3);
    public static final String nine_screen = grid(3, 3);
    public static final String blck_white_three = greyAround("y");
    public static final String blck_white_three_vertical = greyAround("x");

    private FilterUtils() {
    }
}
