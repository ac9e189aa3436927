/*
 * Builds a popup of icon-and-title items anchored to a view, with an arrow pointing back at the
 * anchor. The constructor picks one of two content layouts by mode, and setContentLayout looks up
 * the item container, both arrows and the scroll view. addItem then inflates a row per item into
 * that container, with a click listener carrying the row's position and id. show(View) measures
 * the content, places the window beside, above or below the anchor within the screen, and
 * positions the arrow. onDismiss reports to dismissCallback when one is set and suppressDismiss is
 * false.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

	public class ItemPopup extends BasePopup implements PopupWindow.OnDismissListener {

	    /**
	     * Grows in step with itemCount, so the pos given to an item's click listener is also its
	     * index here.
	     */
	    private List items = new ArrayList();
	    private LayoutInflater inflater;
	    /**
	     * 0 selects the first pair of content and row layouts and adds separators; any other value
	     * selects the second pair with no separators.
	     */
	    private int mode;
	    private ImageView downArrow;
	    private ImageView upArrow;
	    private ActionCallback dismissCallback;
	    private View popupView;
	    ItemSelectedListener itemListener;
	    private ViewGroup itemContainer;
	    /**
	     * Cleared by each show(View); while true, onDismiss skips dismissCallback.
	     */
	    boolean suppressDismiss;
	    private ScrollView scrollView;
	    /**
	     * itemCount counts items only, while insertIndex also counts separators.
	     */
	    private int gap, itemCount;
	    /**
	     * Measured on the first show and then kept, so items added after that show do not widen
	     * later placements.
	     */
	    private int maxWidth = 0;
	    /**
	     * The next child index in itemContainer. In mode 0 it runs ahead of itemCount; after three
	     * items, itemCount is 3 and insertIndex is 5 (three rows plus two separators).
	     */
	    private int insertIndex;

	    /**
	     * inflater is assigned before setContentLayout because that method inflates with it, and
	     * setContentLayout must run before any addItem because it supplies itemContainer.
	     */
	    public ItemPopup(Context context, int mode) {
	        super(context);

	        this.mode = mode;
	        inflater = (LayoutInflater) context
	                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	        if (this.mode == 0)
	            this.setContentLayout(R.layout.pcpe_dslr_file_40);
	        else
	            this.setContentLayout(R.layout.pcpe_dslr_file_41);

	        gap = 5;

	        itemCount = 0;
	    }

	    /**
	     * Shows one of the two arrows and centers it on arrowCenterX. For example, position
	     * 100 with a 20-pixel arrow gives leftMargin 90. Both arrows are sized from downArrow.
	     */
	    private void setArrowPosition(int resId, int arrowCenterX) {
	        // Only the pcpe_img_popup id shows downArrow; any other id shows upArrow and hides
	        // downArrow.
	        ImageView showArrow = (resId == R.id.pcpe_img_popup) ? downArrow
	                : upArrow;
	        ImageView hideArrow = (resId == R.id.pcpe_img_popup) ? upArrow
	                : downArrow;

	        int arrowWidth = downArrow.getMeasuredWidth();

	        showArrow.setVisibility(View.VISIBLE);

	        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) showArrow
	                .getLayoutParams();
	        param.leftMargin = arrowCenterX - arrowWidth / 2;

	        hideArrow.setVisibility(View.INVISIBLE);
	    }

	    /**
	     * Throws IndexOutOfBoundsException for an index outside 0 to itemCount - 1.
	     */
	    public IconItem getItem(int index) {
	        return (IconItem) items.get(index);
	    }

	    @SuppressLint("InflateParams") 
		public void addItem(IconItem item) {
	        items.add(item);

	        String title = item.getTitle();
	        Drawable icon = item.getIcon();

	        View container;

	        // The row layout follows the same mode choice as the content layout.
	        if (mode == 0) {
	            container = inflater.inflate(R.layout.pcpe_dslr_file_18, null);
	        } else {
	            container = inflater.inflate(R.layout.pcpe_dslr_file_2, null);
	        }

	        ImageView img = (ImageView) container.findViewById(R.id.pcpe_img_icon);
	        TextView text = (TextView) container.findViewById(R.id.pcpe_txt_icon);

	        // A null icon hides the image view, and a null title hides the text view, so a row can
	        // show icon only, text only, or both.
	        if (icon != null) {
	            img.setImageDrawable(icon);
	        } else {
	            img.setVisibility(View.GONE);
	        }

	        if (title != null) {
	            text.setText(title);
	        } else {
	            text.setVisibility(View.GONE);
	        }

	        // Captured before itemCount is incremented, so the first item gets position 0.
	        final int pos = itemCount;
	        final int actionId = item.getId();

	        container.setOnClickListener(new PopupItemClickListener(this, pos, actionId));

	        container.setFocusable(true);
	        container.setClickable(true);

	        // In mode 0 a separator goes between consecutive items
	        if (mode == 0 && itemCount != 0) {
	            View separator = inflater.inflate(R.layout.pcpe_dslr_file_16, null);
	            separator.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
	                    RelativeLayout.LayoutParams.MATCH_PARENT));
	            separator.setPadding(5, 0, 5, 0);
	            // The separator is inserted ahead of the new row, so two items give the children
	            // row, separator, row.
	            itemContainer.addView(separator, insertIndex);
	            insertIndex++;
	        }
	        // Rows go in at insertIndex rather than being appended, which places them ahead of any
	        // children the container layout already holds.
	        itemContainer.addView(container, insertIndex);

	        itemCount++;
	        insertIndex++;
	    }

	    public void setItemListener(ItemSelectedListener listener) {
	        this.itemListener = listener;
	    }

	    /**
	     * The layout passed must define the container, both arrow ids and the scroll view id,
	     * because each is looked up here and used later without a null check.
	     */
	    @SuppressLint("InflateParams") 
		public void setContentLayout(int layoutResId) {
	        popupView = (ViewGroup) inflater.inflate(layoutResId, null);
	        itemContainer = (ViewGroup) popupView.findViewById(R.id.pcpe_lin_popup);

	        upArrow = (ImageView) popupView.findViewById(R.id.pcpe_btn_popup);
	        downArrow = (ImageView) popupView.findViewById(R.id.pcpe_img_popup);

	        scrollView = (ScrollView) popupView.findViewById(R.id.pcpe_scroll_popup);

	        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
	                ViewGroup.LayoutParams.WRAP_CONTENT,
	                ViewGroup.LayoutParams.WRAP_CONTENT);
	        popupView.setLayoutParams(params);
	        setContentView(popupView);
	    }

	    @SuppressWarnings("deprecation")
	    public void show(View anchor) {
	        show();
	        // Reset on every show so a dismissal after this show reaches dismissCallback.
	        suppressDismiss = false;

	        int[] location = new int[2];
	        int arrowPosition;
	        int popupWidth;
	        int popupHeight;
	        int screenWidth;
	        int screenHeight;
	        int xPos;
	        int yPos;

	        boolean onTop;

	        anchor.getLocationOnScreen(location);

	        Rect anchorRect = new Rect(location[0], location[1], location[0]
	                + anchor.getWidth(), location[1] + anchor.getHeight());

	        popupView.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
	                ViewGroup.LayoutParams.WRAP_CONTENT);
	        popupHeight = popupView.getMeasuredHeight();

	        if (maxWidth == 0)
	            maxWidth = popupView.getMeasuredWidth();

	        popupWidth = maxWidth;

	        screenWidth = windowManager.getDefaultDisplay().getWidth();
	        screenHeight = windowManager.getDefaultDisplay().getHeight();

	        // When the popup would run past the right edge, its right edge is aligned with the
	        // anchor's right edge and clamped at 0. For example, on a 1080-wide screen, an anchor
	        // at left 900 with width 100 and a popup of width 300 give 900 + 300 > 1080, so xPos =
	        // 900 - 200 = 700 and arrowPosition = 950 - 700 = 250.
	        if ((anchorRect.left + popupWidth) > screenWidth) {
	            xPos = anchorRect.left - (popupWidth - anchor.getWidth());
	            xPos = (xPos < 0) ? 0 : xPos;

	            arrowPosition = anchorRect.centerX() - xPos;

	        } else {
	            // An anchor wider than the popup gets the popup centred under it; otherwise the
	            // popup starts at the anchor's left edge.
	            if (anchor.getWidth() > popupWidth) {
	                xPos = anchorRect.centerX() - (popupWidth / 2);
	            } else {
	                xPos = anchorRect.left;
	            }

	            arrowPosition = anchorRect.centerX() - xPos;
	        }

	        // dyTop is the space above the anchor and dyBottom the space below it, both in screen
	        // pixels.
	        int dyTop = anchorRect.top;
	        int dyBottom = screenHeight - anchorRect.bottom;

	        // Show above the anchor when there is more room there
	        onTop = dyTop > dyBottom;

	        if (onTop) {
	            // If the popup is too tall for the space above, the scroll view is cut to dyTop
	            // minus the anchor height and the window is pinned 15 pixels from the top.
	            if (popupHeight > dyTop) {
	                ViewGroup.LayoutParams param = scrollView.getLayoutParams();
	                param.height = dyTop - anchor.getHeight();
	                yPos = 15;
	            } else {
	                // The popup's bottom sits on the anchor's top; a 400-high popup over an anchor
	                // at top 1200 gets yPos 800.
	                yPos = anchorRect.top - popupHeight;
	            }
	        } else {
	            yPos = anchorRect.bottom;

	            // Below the anchor, a popup taller than the remaining space has its scroll view
	            // capped to dyBottom.
	            if (popupHeight > dyBottom) {
	                ViewGroup.LayoutParams param = scrollView.getLayoutParams();
	                param.height = dyBottom;
	            }
	        }

	        // Above the anchor, the arrow with id pcpe_btn_popup (upArrow) is shown; below it, the
	        // one with id pcpe_img_popup (downArrow).
	        setArrowPosition(((onTop) ? R.id.pcpe_btn_popup : R.id.pcpe_img_popup), arrowPosition);

	        // With NO_GRAVITY, xPos and yPos are offsets from the top-left of the screen.
	        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, xPos, yPos);
	    }

	    @Override
	    public void onDismiss() {
	        if (!suppressDismiss) {
	            if (dismissCallback != null) dismissCallback.onDone();
	        }
	    }
	}
