package app.profile

class CameraPermissionRequest(
    val requester: b.m_2,
    val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        // Kind 0 starts the image pick request; any other kind asks for the camera permission.
        when (kind) {
            0 -> requester.b0(pickImageRequest())
            else -> requester.b0("android.permission.CAMERA")
        }
    }

    // Request for picking a single image
    private fun pickImageRequest(): d.k_2 {
        val mediaType = e.c_2.a
        d.j_2(0).R = mediaType
        val request = d.k_2()
        request.a = mediaType
        return request
    }
}
