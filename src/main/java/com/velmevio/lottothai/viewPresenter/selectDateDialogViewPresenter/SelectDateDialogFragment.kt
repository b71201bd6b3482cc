/*
 * Fullscreen dialog that lets the user pick one date from a list and passes the chosen index to
 * its parent fragment. newInstance stores the list and the preselected index in the arguments,
 * onCreate reads them back, and onActivityCreated builds a SelectDateAdapter that calls back into
 * this fragment. onSelectDate forwards the index to the parent listener found in onAttach, if
 * there is one, and then calls close(); the close image only calls close().
 */
package com.velmevio.lottothai.viewPresenter.selectDateDialogViewPresenter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velmevio.lottothai.R

import dallador.android.library.fragment.FullscreenDialogFragment

class SelectDateDialogFragment : FullscreenDialogFragment(), SelectDateListener {

    private lateinit var mDateList: ArrayList<String>
    private var mAdapter: SelectDateAdapter? = null
    private var mPositionSelect = 0
    private var mSelectDateListener: SelectDateListener? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only a parent fragment that implements SelectDateListener receives selections; when the
        // dialog is shown from an activity or from a parent without it, a tap just closes the
        // dialog.
        if (parentFragment is SelectDateListener) {
            mSelectDateListener = parentFragment as SelectDateListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mDateList = arguments!!.getStringArrayList(KEY_DATE_LIST)!!
        // getInt returns 0 when the key is missing, so the first row is preselected by default.
        mPositionSelect = arguments!!.getInt(KEY_POSITION_SELECT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.select_date_dialog_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = LinearLayoutManager(this@SelectDateDialogFragment.context)
        }

        mAdapter = SelectDateAdapter(mDateList, mPositionSelect)
        mAdapter!!.listener = this
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            adapter = mAdapter
        }

        // Scrolling runs after the adapter is set, so the list already has items when it scrolls
        // to the preselected row.
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            scrollToPosition(mPositionSelect)
        }

        requireView().findViewById<ImageView>(R.id.closeImageView)?.apply {
            setOnClickListener {
                close()
            }
        }

    }

    override fun onSelectDate(position: Int) {
        if (mSelectDateListener != null) {
            mSelectDateListener!!.onSelectDate(position)
        }

        close()
    }

    companion object {
        private const val KEY_DATE_LIST = "dateList"
        private const val KEY_POSITION_SELECT = "positionSelect"
        fun newInstance(dateList: ArrayList<String>, positionSelect: Int): SelectDateDialogFragment {
            val selectDateDialogFragment = SelectDateDialogFragment()
            val bundle = Bundle()
            bundle.putStringArrayList(KEY_DATE_LIST, dateList)
            bundle.putInt(KEY_POSITION_SELECT, positionSelect)
            selectDateDialogFragment.arguments = bundle

            return selectDateDialogFragment
        }
    }
}
