package ads.nativeplaque.view;

/**
 * The close dialog of a self-rendered plaque ad; it hands the close click to its CloseDialogCallback.
 */
public class CloseDialogView {

    public interface CloseDialogCallback {
        void closeClicked();
    }
}
