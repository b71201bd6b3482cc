/*
 * Shows a set of pages in a ViewPager with tabs, and a toolbar whose title and share button follow
 * the selected page. onCreate reads the start position and fills the page list. onActivityCreated
 * then connects the ViewPager, the inner adapter and the TabLayout, adds custom tab views and
 * jumps to the start page. The adapter records each created page fragment by position. The adapter
 * and the page-change callback keep mCurrentFragment and mPagePosition on the visible page, which
 * the share button and the tab callbacks act on.
 */
package com.velmevio.lottothai.viewPresenter.homePageViewPresenter

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.velmevio.lottothai.BaseFragment
import com.velmevio.lottothai.R
import com.velmevio.lottothai.fragment.baseFragment.BasePageFragment
import com.velmevio.lottothai.fragment.baseFragment.IPager
import com.velmevio.lottothai.fragment.baseFragment.PageFragment
import com.velmevio.lottothai.fragment.baseFragment.Pager
import com.velmevio.lottothai.view.TabItemView

class HomePageFragment : BaseFragment() , TabLayout.OnTabSelectedListener, PageFragment.PageFragmentController, ViewPager.OnPageChangeListener {
    private var mAdapter: MenuPagerAdapter? = null
    /**
     * The visible page. It stays null until the adapter creates the current item or a page change
     * resolves it, and while it is null, share and the tab callbacks do nothing.
     */
    private var mCurrentFragment: BasePageFragment? = null
    private var mSelectPagePosition = 0
    private val mPageList = ArrayList<Pager>()

    /**
     * Stays -1 until a page is first recorded as current; restoreState reads it to pick the
     * current fragment again.
     */
    internal var mPagePosition: Int = -1

    companion object {
        /**
         * The start position goes into the arguments so it survives fragment recreation, and
         * onCreate reads it back.
         */
        fun newInstance(selectPagePosition: Int): HomePageFragment {
            val fragment = HomePageFragment()
            val bundle = Bundle()
            bundle.putInt("selectPagePosition", selectPagePosition)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was created without arguments; a bundle without the key yields 0.
        mSelectPagePosition = requireArguments().getInt("selectPagePosition")
        // The adapter count and the tab loop both read this list, so it must be filled before
        // onActivityCreated runs.
        mPageList.addAll(Pager.createPager())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.home_page_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar))
        val settingImageView = requireView().findViewById<ImageView>(R.id.settingImageView)
        settingImageView?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                activity.openOptionsMenu()
            }
        })

        mAdapter = MenuPagerAdapter(childFragmentManager)
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = mAdapter
        requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(this)
        // Listening before setup lets the first selected tab set the toolbar title too.
        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(this)
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))
        // A limit equal to the page count keeps every page attached once created; with 4 pages the
        // limit is 4.
        requireView().findViewById<ViewPager>(R.id.viewPager).setOffscreenPageLimit(mPageList.size)
        // setupWithViewPager made one tab per adapter page, so getTabAt(i) is non-null for each i
        // below the list size, and the !! relies on that.
        for (i in 0 until mPageList.size) {
            val tabCustomView = TabItemView(requireContext())
            tabCustomView.setTitle(mPageList[i].title)
            requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(i)!!.customView = tabCustomView
        }
        // A start position of 2 selects the third tab and fires onTabSelected and onPageSelected.
        // A start of 0 changes nothing, so no page callback fires.
        requireView().findViewById<ViewPager>(R.id.viewPager).setCurrentItem(mSelectPagePosition)

        val shareImageView = requireView().findViewById<ImageView>(R.id.shareImageView)
        shareImageView?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mCurrentFragment?.share()
            }
        })


    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Uses headerTitle, not the tab title, and assumes the tab is non-null.
        requireView().findViewById<TextView?>(R.id.titleTextView)?.text = mPageList[tab!!.position].headerTitle
        mCurrentFragment?.onPageSelected()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Both tab callbacks act on whatever mCurrentFragment holds at that moment, not on the
        // fragment at the tab's position.
        mCurrentFragment?.onPageDeselected()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * This is an identity check, so it is true only for the exact page instance that is current.
     */
    override fun isPageShowing(pager: IPager): Boolean {
        return mCurrentFragment === pager
    }

    /**
     * Looks up the fragment at the ViewPager's current item and, if it changed, deselects the old
     * page, selects the new one and updates both fields. If that page is not created yet, the map
     * returns null and mCurrentFragment becomes null.
     */
    private fun manageFragmentLifeCycle() {
        val selectPagerPosition = requireView().findViewById<ViewPager>(R.id.viewPager).getCurrentItem()
        val selectFragment = mAdapter?.getFragment(selectPagerPosition)
        if (mCurrentFragment !== selectFragment) {
            if (mCurrentFragment is IPager) {
                (mCurrentFragment as IPager).onPageDeselected()
            }
            if (selectFragment is IPager) {
                selectFragment.onPageSelected()
            }
            mCurrentFragment = selectFragment
            mPagePosition = selectPagerPosition
        }
    }

    override fun onPageSelected(position: Int) {
        hideKeyboard()
        manageFragmentLifeCycle()
    }

    private fun hideKeyboard() {
        val view = requireActivity().currentFocus
        if (view != null) {
            // Sets the window's soft input mode to always hidden as well as hiding the keyboard
            // that is open now.
            activity?.getWindow()?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * With this behavior only the current page fragment is resumed; the other pages are held at
     * STARTED.
     */
    inner class MenuPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Maps position to live page fragment: filled in instantiateItem and restoreState, cleared
         * in destroyItem.
         */
        private val mFragmentMap = SparseArray<BasePageFragment?>()
        override fun getItem(position: Int): Fragment {
            val fragment = mPageList[position].fragment
            // Each Pager must carry a fragment, or the !! throws.
            return fragment!!
        }

        override fun getPageTitle(position: Int): CharSequence {
            // setupWithViewPager takes tab text from this, but onActivityCreated then replaces
            // each tab's display with a custom view.
            return mPageList[position].toString()
        }

        override fun getCount(): Int {
            return mPageList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Fragment {
            // The cast throws ClassCastException for any page that is not a BasePageFragment.
            val fragment = super.instantiateItem(container, position) as BasePageFragment
            mFragmentMap.put(position, fragment)
            val viewPager = requireView().findViewById<ViewPager>(R.id.viewPager)
            // This records the current page when it is created. That matters for start position 0,
            // where no onPageSelected fires.
            if (viewPager.getCurrentItem() == position) {
                mCurrentFragment = fragment
                mPagePosition = position
            }
            return fragment
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            mFragmentMap.remove(position)
            super.destroyItem(container, position, obj)
        }

        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
            super.restoreState(state, loader)
            if (state != null) {
                // Rebuild the position map from the base adapter's private fragment list
                var fragments: List<BasePageFragment?>? = null
                try {
                    // Reads the base class's private fragment list, whose index equals the page
                    // position. If reading fails, fragments stays null and the map is not rebuilt.
                    val fragmentsField = FragmentStatePagerAdapter::class.java.getDeclaredField("mFragments")
                    fragmentsField.isAccessible = true
                    fragments = fragmentsField[this] as List<BasePageFragment?>
                } catch (e: NoSuchFieldException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }

                if (fragments != null) {
                    for (i in fragments.indices) {
                        mFragmentMap.put(i, fragments[i])
                    }
                }
                // This is null when mPagePosition is still -1 or no fragment was restored at that
                // position.
                mCurrentFragment = mFragmentMap[mPagePosition]
            }
        }

        fun getFragment(position: Int): BasePageFragment? {
            return mFragmentMap[position]
        }

        override fun finishUpdate(container: ViewGroup) {
            try {
                // A NullPointerException from the base class is caught and printed instead of
                // propagating.
                super.finishUpdate(container)
            } catch (nullPointerException: NullPointerException) {
                println("Catch the NullPointerException in FragmentPagerAdapter.finishUpdate")
                nullPointerException.printStackTrace()
            }
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page instead of
            // keeping the existing ones.
            return POSITION_NONE
        }
    }
}
