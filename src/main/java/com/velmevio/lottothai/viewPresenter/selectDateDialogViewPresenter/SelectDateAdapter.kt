/*
 * Lists date strings in a RecyclerView, checks the row whose index equals the constructor's
 * position and reports taps through listener.
 */
package com.velmevio.lottothai.viewPresenter.selectDateDialogViewPresenter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velmevio.lottothai.R

class SelectDateAdapter(private val date: ArrayList<String>, val position:Int) : RecyclerView.Adapter<SelectDateViewHolder>() {

    var listener: SelectDateListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectDateViewHolder {
        return SelectDateViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.select_date_item, parent, false))
    }

    override fun onBindViewHolder(holder: SelectDateViewHolder, position: Int) {
        // this.position is the preselected index and the bare position is the row being bound;
        // with a preselected index of 2, only row 2 gets a checked radio button.
        holder.onBindView(date[position], this.position == position)

        holder.itemView.setOnClickListener {
            if (listener != null) {
                listener?.onSelectDate(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return date.size
    }

}
