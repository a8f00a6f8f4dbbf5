package unnamed;

/** An app item of the debug settings (its fields were not kept). */
public class DebugAppItem {
}
