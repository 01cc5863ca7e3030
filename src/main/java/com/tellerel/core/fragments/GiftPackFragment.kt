package com.tellerel.core.fragments

import androidx.fragment.app.Fragment

/** The 礼包 tab. */
class GiftPackFragment : Fragment()
