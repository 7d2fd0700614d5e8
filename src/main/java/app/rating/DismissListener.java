/*
 * Callback told when the rating dialog is closed, for example by its later button.
 */
package app.rating;

public interface DismissListener {
    void onDismiss();
}
