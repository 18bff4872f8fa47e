package stark.common.basic.floating;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;

// Stands in for the app framework's BaseFloatView: a view shown in its own window over other apps.
public abstract class BaseFloatView {
    public Context mContext = Utils.getApp();
    public View mContentView;
    private WindowManager.LayoutParams mParams;
    private boolean mShowing;

    public abstract View createContentView();

    public abstract WindowManager.LayoutParams createLayoutParams();

    public void show() {
        if (mContentView == null) {
            mContentView = createContentView();
        }
        if (!mShowing) {
            windowManager().addView(mContentView, params());
            mShowing = true;
        }
    }

    public void hide() {
        if (mShowing) {
            windowManager().removeView(mContentView);
            mShowing = false;
        }
    }

    public void addWindowFlag(int flag) {
        params().flags |= flag;
    }

    public void delWindowFlag(int flag) {
        params().flags &= ~flag;
    }

    public void updateViewLayoutParams() {
        if (mShowing) {
            windowManager().updateViewLayout(mContentView, params());
        }
    }

    private WindowManager.LayoutParams params() {
        if (mParams == null) {
            mParams = createLayoutParams();
        }
        return mParams;
    }

    private WindowManager windowManager() {
        return (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
    }
}
