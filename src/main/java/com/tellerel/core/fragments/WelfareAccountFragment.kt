package com.tellerel.core.fragments

import androidx.fragment.app.Fragment

/** The 福利号 tab. */
class WelfareAccountFragment : Fragment()
