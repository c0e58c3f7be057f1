package app.ui;

/**
 * What a splash ad view was bound with; the Pangle splash view keeps a slot for it and reads
 * nothing from it.
 */
public class BindingInfo {
}
