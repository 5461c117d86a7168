/*
 * Shows an editing panel for one profile label that is passed in through the fragment arguments.
 * The label's title resource picks the layout. The introduction title gets a free-text field with
 * a character count, and any other title gets a grid of values drawn by CompleteLabelAdapter. The
 * context from onAttach and the binding from onCreateView must both exist before onViewCreated
 * reads them. The tag click listener reaches the adapter only when the view is created, so it has
 * to be set before then.
 */
package com.galbeto.story.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.media.UserViewHelper
import com.galbeto.story.R
import com.galbeto.story.adapter.CompleteLabelAdapter
import com.galbeto.story.bean.ItemAboutMeLabelBean
import com.galbeto.story.databinding.ItemAboutMeCompleteInfoBinding
import com.galbeto.tinder.ext.hide
import com.galbeto.tinder.ext.setVisibleOrGone
import com.galbeto.tinder.recylerview.WrapContentGridLayoutManager
import app.card.UserProfileManager
import ui.decor.GridSpacingItemDecoration

class CompleteItemInfoFragment : Fragment() {

    /**
     * Read once on first access, the arguments must hold an ItemAboutMeLabelBean under
     * "aboutMeLabel", because the cast to a non-null type fails otherwise.
     */
    private val aboutMeLabel: ItemAboutMeLabelBean by lazy {
        arguments?.getSerializable("aboutMeLabel") as ItemAboutMeLabelBean
    }

    lateinit var mContext: Context
    lateinit var binding: ItemAboutMeCompleteInfoBinding

    private var onTagClickListener: View.OnClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ItemAboutMeCompleteInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val aboutMeLabelInfo = aboutMeLabel
        if (aboutMeLabelInfo.aboutMeTitle == R.string.label_user_introduction) {
            binding.rlAboutMe.hide()
            binding.clAboutMe.setVisibleOrGone(true)

            // A non-empty introduction is prefilled with the cursor at its end and its length
            // passed to the warning text, so "Hello" formats the count as 5; a null or empty one
            // falls to the run block with a count of 0.
            aboutMeLabelInfo.aboutString?.takeIf { it.isNotEmpty() }?.let {
                binding.etIntroduce.setText(it)
                binding.etIntroduce.setSelection(binding.etIntroduce.text.length)
                binding.tvWarn.text = String.format(
                    UserViewHelper.getStringRes(
                        mContext,
                        R.string.label_introduce_warn
                    ), it.length
                )
                // The prefilled text is also stored in UserProfileManager, so the profile holds it
                // even if the user never edits it.
                UserProfileManager.getInstance().setIntroduce(it)
            } ?: run {
                binding.tvWarn.text = String.format(
                    UserViewHelper.getStringRes(
                        mContext,
                        R.string.label_introduce_warn
                    ), 0
                )
            }

            // Attached after the prefill so the setText call above does not reach this watcher.
            binding.etIntroduce.addTextChangedListener(IntroduceTextWatcher(this))
        } else {
            binding.rlAboutMe.setVisibleOrGone(true)
            binding.clAboutMe.hide()
            // Height values are laid out in two columns and every other title uses one, with the
            // same spacing dimension in both cases.
            if (aboutMeLabelInfo.aboutMeTitle == R.string.label_height) {
                binding.rlAboutMe.addItemDecoration(
                    GridSpacingItemDecoration(
                        2, UserViewHelper.getDimensionPixelSizeRes(
                            R.dimen.label_about_padding
                        ), true
                    )
                )
                binding.rlAboutMe.layoutManager = WrapContentGridLayoutManager(mContext, 2)
            } else {
                binding.rlAboutMe.addItemDecoration(
                    GridSpacingItemDecoration(
                        1,
                        UserViewHelper.getDimensionPixelSizeRes(R.dimen.label_about_padding),
                        true
                    )
                )
                binding.rlAboutMe.layoutManager = WrapContentGridLayoutManager(mContext, 1)
            }

            val list = aboutMeLabelInfo.aboutMeValues
            // The adapter keeps the listener value from this moment, so a later
            // setOnTagClickListener call only changes the field and not the adapter.
            binding.rlAboutMe.adapter =
                CompleteLabelAdapter(onTagClickListener, aboutMeLabelInfo.aboutMeTitle, list)
        }
    }

    fun setOnTagClickListener(onTagClickListener: View.OnClickListener?) {
        this.onTagClickListener = onTagClickListener
    }
}
