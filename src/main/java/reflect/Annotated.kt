package reflect

import java.lang.annotation.Annotation

/**
 * Base for reflected elements that expose their annotations as a list.
 */
interface Annotated {
    /**
     * A list of annotations on this element.
     */
    val annotations: List<Annotation>
}
