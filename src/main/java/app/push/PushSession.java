package app.push;

/** The push session: holds the text of the push being shown. */
public final class PushSession {
    private static final PushSession INSTANCE = new PushSession();

    private String text = "";

    public static PushSession getInstance() {
        return INSTANCE;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
