/*
 * Holds the footer row view. It binds no data and keeps no fields.
 */
package com.velmevio.lottothai.viewPresenter.lottoPageViewPresenter.viewHolder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class FooterLottoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
