package router;

import java.util.HashMap;
import java.util.Map;

/**
 * One page of the router table: an activity or a fragment, its class and the default extras it
 * is opened with.
 */
public class PageInfo {
    /** "activity" or "fragment". */
    public String type;
    /** The page's class: a full name, or a simple name under {@link #template}. */
    public String clazz;
    /** A package prefix for a simple {@link #clazz}; null when clazz is a full name. */
    public String template;
    /** Default string extras; the caller's extras override them. */
    public Map<String, String> params = new HashMap<>();
}
