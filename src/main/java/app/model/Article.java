package app.model;

import e.f.e.c0.b;

/**
 * Gson-style model; the field names passed to the annotation set the keys read.
 */
public class Article {
    @b("title")
    private String title;
    @b("text")
    private String text;

    public String getText() {
        return this.text;
    }

    public String getTitle() {
        return this.title;
    }
}
