/*
 * Holds three named int constants with distinct values in a final class whose private constructor
 * blocks instantiation.
 */
package androidx.fragment;

public final class R$id {
    public static final int fragment_container_view_tag = 2131362152;
    public static final int special_effects_controller_view_tag = 2131362625;
    public static final int visible_removing_fragment_view_tag = 2131362956;
    
    private R$id() {
    }
}
