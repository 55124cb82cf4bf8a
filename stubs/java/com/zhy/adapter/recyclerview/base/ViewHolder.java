// Stand-in for hongyang's base-rvadapter (com.zhy.adapter.recyclerview): only the members this app calls.
package com.zhy.adapter.recyclerview.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public <T extends View> T getView(int viewId) {
        // Calls findViewById on every lookup, whereas the library's holder caches the views it has
        // found by id.
        return itemView.findViewById(viewId);
    }

    public ViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }
}
