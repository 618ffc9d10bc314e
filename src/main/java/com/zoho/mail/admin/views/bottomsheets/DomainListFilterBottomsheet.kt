/*
 * Shows a bottom sheet of five domain-list filter options and reports the one the user taps. The
 * caller passes the current filter as a parcelable argument under "domainfilter" and registers a
 * listener. onViewCreated reads that argument, wires each option to onClick and highlights the
 * current choice. A tap hands the matching DomainListFilter to the listener and closes the sheet.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.os.Bundle
import android.view.View

import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.DomainFilterBottomsheetBinding
import com.zoho.mail.admin.views.fragments.domains.DomainListFilter
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener

class DomainListFilterBottomsheet :
	BaseBottomSheetDialogFragment<DomainFilterBottomsheetBinding>(),
	View.OnClickListener {


	/**
	 * Current filter, read from the arguments in onViewCreated. It is lateinit, so reading it
	 * before then throws.
	 */
	lateinit var filter: DomainListFilter

	/**
	 * Stays null until setBottomSheetFragmentListener is called. Without a listener, a tap only
	 * closes the sheet.
	 */
	private var bottomsheetLisetner: BottomSheetClickListener? = null

	/**
	 * Each option maps to one DomainListFilter, sent with the "domainfilter" tag so a shared
	 * listener can tell which sheet answered. Clicks on any other view id do nothing and leave the
	 * sheet open.
	 */
	override fun onClick(v: View?) {
		when (v?.id) {
			R.id.unverfied_domains -> {
				bottomsheetLisetner?.onBottomSheetClick(DomainListFilter.UNVERIFIED, "domainfilter")
				dismiss()
			}
			R.id.withoutmx_txt -> {
				bottomsheetLisetner?.onBottomSheetClick(DomainListFilter.WITHOUTMX, "domainfilter")
				dismiss()
			}
			R.id.domainalias_txt -> {
				bottomsheetLisetner?.onBottomSheetClick(DomainListFilter.ALIAS, "domainfilter")
				dismiss()
			}
			R.id.domains_reg_zoho -> {
				bottomsheetLisetner?.onBottomSheetClick(DomainListFilter.BYZOHO, "domainfilter")
				dismiss()
			}
			R.id.all_domains -> {
				bottomsheetLisetner?.onBottomSheetClick(DomainListFilter.ALL, "domainfilter")
				dismiss()
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Both !! fail fast: the sheet cannot open unless a DomainListFilter is parcelled under
		// "domainfilter".
		filter = arguments!!.getParcelable("domainfilter")!!

		binding.unverfiedDomains.setOnClickListener(this)
		binding.withoutmxTxt.setOnClickListener(this)
		binding.allDomains.setOnClickListener(this)
		binding.domainaliasTxt.setOnClickListener(this)
		binding.domainsRegZoho.setOnClickListener(this)
		setFilterTexColor(filter)
	}

	/**
	 * Call this before the user can tap. The listener is a plain field, so a recreated instance
	 * starts without one.
	 */
	fun setBottomSheetFragmentListener(listener: BottomSheetClickListener) {
		bottomsheetLisetner = listener
	}

	/**
	 * Resets all five options to white with hidden ticks first, so at most one is highlighted even
	 * when called again with a new filter. Example: WITHOUTMX turns withoutmxTxt blue and shows
	 * filterwithoutmxTick, leaving the other four white and unticked. A null filter matches no
	 * branch and leaves everything reset.
	 */
	fun setFilterTexColor(filter: DomainListFilter?) {
		binding.allDomains.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
		binding.unverfiedDomains.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
		binding.withoutmxTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
		binding.domainaliasTxt.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
		binding.domainsRegZoho.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
		binding.domainallfilterTick.visibility = View.GONE
		binding.filterunverifiedTick.visibility = View.GONE
		binding.filterwithoutmxTick.visibility = View.GONE
		binding.filteraliasdomainTick.visibility = View.GONE
		binding.filterRegzohodomainTick.visibility = View.GONE
		when (filter) {
			DomainListFilter.ALL -> {
				binding.allDomains.setTextColor(
					requireContext().resources.getColor(
						R.color.colorBlue, null
					)
				)
				binding.domainallfilterTick.visibility = View.VISIBLE
			}
			DomainListFilter.UNVERIFIED -> {
				binding.unverfiedDomains.setTextColor(requireContext().resources.getColor(R.color.colorBlue, null))
				binding.filterunverifiedTick.visibility = View.VISIBLE
			}
			DomainListFilter.WITHOUTMX -> {
				binding.withoutmxTxt.setTextColor(requireContext().resources.getColor(R.color.colorBlue, null))
				binding.filterwithoutmxTick.visibility = View.VISIBLE
			}
			DomainListFilter.BYZOHO ->{
				binding.domainsRegZoho?.setTextColor(requireContext().resources.getColor(
					R.color.colorBlue, null))
				binding.filterRegzohodomainTick.visibility = View.VISIBLE
			}
			DomainListFilter.ALIAS -> {
				binding.domainaliasTxt.setTextColor(requireContext().resources.getColor(
					R.color.colorBlue, null))
				binding.filteraliasdomainTick.visibility = View.VISIBLE
			}
			else -> {}
		}
	}

	/**
	 * Supplies the layout resource that this sheet's binding is inflated from.
	 */
	override fun getLayoutId(): Int {
		return R.layout.domain_filter_bottomsheet
	}

	/**
	 * Style resource applied to the sheet.
	 */
	override fun getThemeId(): Int {
		return R.style.BottomSheetTheme
	}


}
