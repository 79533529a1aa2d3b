package uy.com.tordevel.miantel.ui.activities
