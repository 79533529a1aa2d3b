package uy.com.hg.ktutils.library.interfaces

interface Mapper<I, O> {
    fun map(input: I): O
}
