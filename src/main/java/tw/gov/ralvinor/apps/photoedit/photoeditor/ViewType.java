package tw.gov.ralvinor.apps.photoedit.photoeditor;

/** The kinds of view the editor adds over the image. */
public enum ViewType {
    BRUSH_DRAWING,
    TEXT
}
