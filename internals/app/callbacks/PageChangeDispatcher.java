// Library-internal code cut out of app/callbacks/PageChangeDispatcher.java (a merged class; README,
// "Left off the build"), kept as it stood in the first commit. Not compiled.

// first commit, lines 16-18
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

// first commit, lines 34-81

    /**
     * Creates a fan-out dispatcher that starts with an empty callback list.
     */
    public PageChangeDispatcher() {
        super();
        this.kind = 3;
        this.target = new ArrayList(3);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Scroll-state changes are handled only by kinds 2 and 3. Other kinds ignore them.
        switch (this.kind) {
            case 2:
                ((PagerController) this.target).refresh(false);
                break;
            case 3:
                // Callbacks must not be added or removed while the list is being dispatched. The
                // iterator's ConcurrentModificationException is rethrown as IllegalStateException.
                try {
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((PageChangeCallback) it.next()).onPageScrollStateChanged(state);
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only fan-out dispatchers forward scroll offsets. Every other kind ignores them.
        switch (this.kind) {
            case 3:
                try {
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((PageChangeCallback) it.next()).onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

// first commit, lines 182-195
            case 2:
                ((PagerController) this.target).refresh(false);
                break;
            // Covers kind 3 and any unlisted kind. The target must be the callback list.
            default:
                try {
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((PageChangeCallback) it.next()).onPageSelected(position);
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
