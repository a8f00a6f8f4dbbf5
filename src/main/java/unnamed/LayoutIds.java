package unnamed;

/** The same holder as Layouts, under the other name the code uses. */
public class LayoutIds extends Layouts {
}
