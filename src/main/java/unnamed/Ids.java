package unnamed;

/** The same holder as ViewIds, under the other name the code uses. */
public class Ids extends ViewIds {
}
