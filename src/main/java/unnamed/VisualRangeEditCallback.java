package unnamed;

/** What the visual-range editor tells its caller; no caller listens to anything yet. */
public interface VisualRangeEditCallback {
}
