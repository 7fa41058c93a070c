// Stand-in for the hidden-string table: it decodes nothing, a key is made from the number.
package unnamed

object _u6e8u6e6u6e4 {
    fun `_۟ۦۥ`(id: Int) = "key$id"
}
