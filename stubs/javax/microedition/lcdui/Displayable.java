/* Stand-in for the MIDP Displayable: what a Display can show. The renderer is not rebuilt. */
package javax.microedition.lcdui;

/**
 * Empty, unlike MIDP's Displayable, which has a title and commands.
 */
public abstract class Displayable {
}
