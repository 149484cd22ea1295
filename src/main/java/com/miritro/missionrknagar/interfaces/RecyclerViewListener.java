/*
 * Callback for a clicked list row, given its view and position.
 */
package com.miritro.missionrknagar.interfaces;

import android.view.View;

import java.io.InterruptedIOException;

public interface RecyclerViewListener {
   public void recyclerViewListClicked(View v, int position) throws InterruptedIOException;
}
