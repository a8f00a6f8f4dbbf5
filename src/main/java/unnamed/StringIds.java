package unnamed;

/** The same holder as Strings, under the other name the code uses. */
public class StringIds extends Strings {
}
