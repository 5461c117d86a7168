/*
 * Mutable holder of a title, URL, label and a selected flag.
 */
package app.auth;

public final class Credentials {

    public String title;
    public String url;
    public boolean selected;
    public String label;
}
