/*
 * Gson-mapped article holding a title and text read from the JSON keys title and text; a field
 * stays null when its key is absent.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class Article {
    @SerializedName("title")
    private String title;
    @SerializedName("text")
    private String text;

    public String getText() {
        return this.text;
    }

    public String getTitle() {
        return this.title;
    }
}
