/*
 * Runtime-retained annotation giving a class's descriptor tags and an optional
 * objectTypeIndication that defaults to -1.
 */
package mp4.descriptor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DescriptorInfo {
    int[] tags();
    int objectTypeIndication() default -1;
}
