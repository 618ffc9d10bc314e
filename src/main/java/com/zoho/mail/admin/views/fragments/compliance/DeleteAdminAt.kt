package com.zoho.mail.admin.views.fragments.compliance

//delete admin from viewmodel
fun QuarantineNotificationFragment.deleteAdminAt(index : Int): suspend () -> Unit = {

   viewModel.delete(index, requireContext().applicationContext)

}
