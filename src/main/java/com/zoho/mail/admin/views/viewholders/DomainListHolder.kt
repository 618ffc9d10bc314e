/*
 * Binds one domain row: the name, a single status line, a primary-domain badge, and a click
 * handler. The status text and color are chosen from the DomainPojo's alias, verification, MX, SPF
 * and DKIM fields. The checks are nested and run in a fixed order, and an expired domain overrides
 * whatever they chose. The click hands the domain and the list type to the AdapterClickListener.
 */
package com.zoho.mail.admin.views.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.DomainlistHolderBinding
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.views.listeners.AdapterClickListener

/**
 * [DomainListHolder] is a view holder class responsible for views and data binding of a domain list item.
 * @param parent is a ViewGroup.
 * @param binding is reference to ViewBinding for DomainListHolder.
 * @param domaindetail is data representing a domain.
 * @param position is index position in recyclerview list.
 * @param adaperlistener is reference of interface to [AdapterClickListener]'s to click the corresponding list item in domain list.
 */
class DomainListHolder(parent: ViewGroup, val binding: DomainlistHolderBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * domaindetail must not be null, because the !! on first use throws. listTypes is only
     * forwarded as the tag of the click callback.
     */
    public fun bindTo(domaindetail:DomainPojo?, position: Int, adaperlistener: AdapterClickListener,listTypes: String) {

        binding.domainName.setText(domaindetail!!.domainName)
        if(domaindetail.isDomainAlias) {

            // An alias with no parent domain is shown as needing ownership re-verification, and MX
            // is never checked for it.
            if(domaindetail.parentDomain.isNullOrEmpty()) {
                binding.domainStatus.setText(itemView.context.resources.getString(R.string.domain_yetReverifyOwnership))
                binding.domainStatus.setTextColor(itemView.context.resources.getColor(R.color.domain_yetto_verify))

            }
            else {

                // A null mxstatus does not equal "expired", so it falls through to the alias-for
                // text.
                if (domaindetail.mxstatus.equals("expired") && !domaindetail.isRegisteredByZoho) {

                    binding.domainStatus.setText(itemView.context.resources.getString(R.string.domain_yetReverifyOwnership))
                    binding.domainStatus.setTextColor(itemView.context.resources.getColor(R.color.domain_yetto_verify))

                } else {
                    // getString already inserts parentDomain into R.string.domain_aliasFor.
                    // String.format then receives that finished text with no further arguments.
                    binding.domainStatus.setText(
                        String.format(
                            itemView.resources.getString(
                                R.string.domain_aliasFor,
                                domaindetail.parentDomain
                            )
                        )
                    )

                    binding.domainStatus.setTextColor(itemView.context.resources.getColor(R.color.alias_domain))
                }
            }
        }
        else {

            // For a non-alias domain, an unverified domain stops here with the prove-ownership
            // text. MX, SPF and DKIM are only examined once the domain is verified.
            if(!domaindetail.verificationStatus) {

                    binding.domainStatus.setText(itemView.context.resources.getString(R.string.domain_yetProveOwnership))
                    binding.domainStatus.setTextColor(itemView.context.resources.getColor(R.color.domain_yetto_verify))
            }
            else {

                // An expired MX means re-verify only when isRegisteredByZoho is false. When it is
                // true, the domain falls to the next branch and is told to point MX instead.
                if (domaindetail.mxstatus.equals("expired") && !domaindetail.isRegisteredByZoho) {

                    binding.domainStatus.setText(itemView.context.resources.getString(R.string.domain_yetReverifyOwnership))
                    binding.domainStatus.setTextColor(itemView.context.resources.getColor(R.color.domain_yetto_verify))

                } else if (domaindetail.mxstatus.equals("disabled")
                    || (domaindetail.isRegisteredByZoho && domaindetail.mxstatus == "expired")
                ) {
                    // Both "disabled" and the isRegisteredByZoho-with-expired case share the
                    // point-MX text and the mx_not_pointed color.
                    binding.domainStatus.setText(itemView.context.resources.getString(R.string.domain_yetPointMx))
                    binding.domainStatus.setTextColor(itemView.context.resources.getColor(R.color.mx_not_pointed))

                } else {
                    // Checks run in the order MX, SPF, DKIM, so only the first unfinished step is
                    // shown. For example, any other non-empty mxstatus with spfstatus false and
                    // dkimstatus false shows the SPF text, not the DKIM one.
                    if (domaindetail.mxstatus.isNullOrEmpty()) {

                        binding.domainStatus.setText(itemView.context.resources.getString(R.string.domain_yetPointMx))
                        binding.domainStatus.setTextColor(itemView.context.resources.getColor(R.color.mx_not_pointed))

                    } else if (domaindetail.spfstatus == false) {
                        binding.domainStatus.setText(itemView.context.resources.getString(R.string.domain_yetConfigureSpf))
                        binding.domainStatus.setTextColor(itemView.context.resources.getColor(R.color.spf_not_verified))

                    } else if (domaindetail.dkimstatus == false) {

                        binding.domainStatus.setText(itemView.context.resources.getString(R.string.domain_yetConfigureDkim))
                        binding.domainStatus.setTextColor(itemView.context.resources.getColor(R.color.dkim_not_verified))

                    } else if (domaindetail.verificationStatus == true) {

                        binding.domainStatus.setText(itemView.context.resources.getString(R.string.domain_completed))
                        binding.domainStatus.setTextColor(itemView.context.resources.getColor(R.color.domain_verified))
                    } else {
                        binding.domainStatus.setText(itemView.context.resources.getString(R.string.domain_completed))
                        binding.domainStatus.setTextColor(itemView.context.resources.getColor(R.color.domain_verified))
                    }
                }
            }
        }

        // This applies after every branch above, so isExpired replaces any status they set,
        // including alias-for or completed.
        if(domaindetail.isExpired) {

            binding.domainStatus.setText(itemView.context.resources.getString(R.string.domain_yetReverifyOwnership))
            binding.domainStatus.setTextColor(itemView.context.resources.getColor(R.color.domain_yetto_verify))

        }

        // The badge is set both ways because recycled holders keep the previous row's visibility.
        if(domaindetail.primary) {
            binding.primaryDomain.visibility =  View.VISIBLE
        }
        else {
            binding.primaryDomain.visibility = View.GONE
        }

        // The same listTypes string passed to bindTo is sent as the tag.
        itemView.setOnClickListener {
            adaperlistener.onAdapterClick(itemView,position,domaindetail,listTypes)
        }

    }

    }
