package uy.com.tordevel.miantel.utils
