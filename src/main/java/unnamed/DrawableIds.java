package unnamed;

/** The same holder as Drawables, under the other name the code uses. */
public class DrawableIds extends Drawables {
}
