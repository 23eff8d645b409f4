/*
 * Callback that receives one Page each time onPage is called.
 */
package unnamed;

public interface PageCallback
{
    void onPage(final Page page);
}
