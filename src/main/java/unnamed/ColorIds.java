package unnamed;

/** The same holder as Colors, under the other name the code uses. */
public class ColorIds extends Colors {
}
