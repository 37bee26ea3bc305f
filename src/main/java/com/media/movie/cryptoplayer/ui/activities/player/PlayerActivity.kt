/*
 * Plays one video, local or remote, in a full-screen player view with custom controls, and can
 * send a remote stream to a cast device or queue it for download. onCreate binds the views, sets
 * up the caster, immersive mode, the volume and brightness controls and all click handlers, and
 * only then calls initActivity. initActivity reads the launching intent and calls initVideoPlayer,
 * which builds the player and, for remote URLs, gets its source from buildMediaSource. Startup
 * fills shared fields such as urlVideo, videoTitle, castImageUrl, isLocalVideo, isMp4 and
 * emptyHeader, which the cast, download and lock handlers read later. PlayerListener reacts to
 * playback changes and can show a pause ad dialog, and onDestroy releases the player.
 */
package com.media.movie.cryptoplayer.ui.activities.player

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.github.vkay94.dtpv.youtube.YouTubeOverlay
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.media.movie.cryptoplayer.R
import com.media.movie.cryptoplayer.ads.NativeAds
import com.media.movie.cryptoplayer.databinding.ActivityPlayerBinding
import com.media.movie.cryptoplayer.databinding.AdmobNativeAdLayoutBinding
import com.media.movie.cryptoplayer.databinding.CustomControlViewBinding
import com.media.movie.cryptoplayer.utils.Constants
import com.media.movie.cryptoplayer.utils.Utils
import com.milelin.lib.caster.Caster
import com.milelin.lib.caster.MediaData

import ir.lormedor.downloadmanagerplus.classes.Downloader

import java.util.Calendar
import java.util.HashMap

class PlayerActivity : AppCompatActivity() {

    /**
     * Log tag used by the activity's own log calls and by PlayerListener; the caster callbacks log
     * under their own tag.
     */
    private val tag = "PlayerActivity"
    /**
     * Created in casterSetup before initActivity runs, so the cast button handler can use it for
     * the whole life of the activity.
     */
    private lateinit var caster: Caster
    private lateinit var binding: ActivityPlayerBinding
    private lateinit var bindingPlayer: CustomControlViewBinding
    /**
     * Address given to the player, the cast session and the downloader. For local videos it is
     * copied from the video_url extra; for remote ones it comes from the intent data or the
     * video_url extra.
     */
    private var urlVideo: String? = null
    /**
     * Host part of the remote URL. It is set only on the remote paths of initActivity and read
     * only when isLocalVideo is false; buildMediaSource sends it as the Referer header unless a
     * configured referer replaces it.
     */
    private lateinit var refererURL: String
    /**
     * Value of the video_url extra; on the local path it also becomes urlVideo.
     */
    private var localUrlVideo: String? = null
    /**
     * Thumbnail sent to the cast device. On each path of initActivity it falls back to
     * Constants.cast_img when the intent has no video_img extra.
     */
    private var castImageUrl: String? = null
    /**
     * Read from the video_path extra for local videos; in this activity it is only logged.
     */
    private var videoPath: String? = null
    private var videoTitle: String? = null
    private var player: ExoPlayer? = null
    /**
     * Selects the local branch of initVideoPlayer, hides the download and cast route buttons,
     * blocks casting and downloading, and keeps lockPlayerControls from showing the cast route
     * button.
     */
    private var isLocalVideo: Boolean = false
    /**
     * Set once a player has been prepared and given its listener;
     * PlayerListener.onIsPlayingChanged does nothing until then.
     */
    private var activeVideo: Boolean = false

    private lateinit var playerListener: PlayerListener
    private lateinit var mediaSource: MediaSource
    private lateinit var trackSelector: DefaultTrackSelector
    //ads
    private var dialogPause: AlertDialog? = null
    /**
     * True while a cast device is connected or after a cast load was started; while true, stopping
     * playback opens no pause ad.
     */
    private var isCast = false
    //for volume and brightness
    private var mAudioManager: AudioManager? = null
    /**
     * Tracks whether the volume panel is open. The volume and brightness buttons close each
     * other's panel first, so at most one of this flag and controlVisibleBri is true.
     */
    private var controlVisibleVol: Boolean = false
    /**
     * Tracks whether the brightness panel is open; cleared by hideSeekBars, by lockPlayerControls
     * and by the volume button.
     */
    private var controlVisibleBri: Boolean = false
    /**
     * Last brightness picked on the seek bar, as progress divided by 100, so the range is 0.0 to
     * 1.0.
     */
    private var brightness: Float = 0.0f
    // flag to know if video is in fullscreen mode
    private var isFullscreen: Boolean = false
    // flag to know if video is locked
    private var isLocked: Boolean = false
    // flag to know if video is mp4 format
    private var isMp4: Boolean = false
    //download manager
    private var urlDownload: String? = null
    // flag to know if the header is empty
    private var emptyHeader: Boolean = true
    /**
     * Fetched in onCreate; its canRequestAds result decides whether a playback stop opens the
     * pause ad dialog.
     */
    private lateinit var consentInformation: ConsentInformation
    /**
     * Updated by PlayerListener: true in the ready state, false in buffering, ended, any other
     * state and after an error; the idle state leaves it unchanged.
     */
    var isPlaying: Boolean = false
    /**
     * True only after the player reports the ended state; ready and buffering reset it to false.
     */
    var isEnded: Boolean = false

    // Track Quality
    private var trackDialogVideo: Dialog? = null
    /**
     * Audio track dialog, built on the first tap of its button and reused for later taps.
     */
    private var trackDialogAudio: Dialog? = null
    /**
     * Subtitle track dialog, built lazily like the others; hideSeekBars dismisses all three track
     * dialogs.
     */
    private var trackDialogSubtitle: Dialog? = null


    /**
     * Called when the activity is first created. This is where you should do all of your normal static
     * set up: create views, bind data to lists, and so on. This method is passed a Bundle object
     * containing the activity's previous state, if that state was captured. Always followed by onStart().
     * @param savedInstanceState The Bundle object containing the activity's previous state, if that state was captured.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated and set as content before any view lookup below.
        binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        Log.d(tag, "consentInformation.canRequestAds() => ${consentInformation.canRequestAds()}")
        // The custom controller is found by id inside the content view, so this has to follow
        // setContentView.
        bindingPlayer = CustomControlViewBinding.bind(findViewById(R.id.customPlayer))
        // casterSetup needs bindingPlayer for the route button, so it follows the bind above.
        casterSetup()
        immersiveMode()
        // Volume and brightness controls are filled before the click handlers are wired.
        initValues()
        initializeBinding()
        // Runs last so the player is built only after the views, caster and handlers exist.
        initActivity()
    }

    /**
     * Creates the caster, places its route button in the custom controls and adds a mini
     * controller. The connect listener keeps isCast in step with the connection and shows castTV,
     * the button that sends the current video, only while connected.
     */
    private fun casterSetup(){
        caster = Caster().create(this)
        caster.setupMediaRouteButton(bindingPlayer.mediaRouteBtn, false)
        caster.addMiniController()
        caster.setOnConnectChangeListener(object : Caster.OnConnectChangeListener {
            override fun onConnected() {
                isCast = true
                val log = "Connected with Chromecast ${caster.isConnected()}"
                Log.d("Caster", log)
                Toast.makeText(this@PlayerActivity, log, Toast.LENGTH_LONG).show()
                // castTV is the button the handler in initializeBinding uses to load the video on
                // the device.
                bindingPlayer.castTV.visibility = View.VISIBLE
            }

            override fun onDisconnected() {
                isCast = false
                val log = "Disconnected from Chromecast ${caster.isConnected()}"
                Log.d("Caster", log)
                Toast.makeText(this@PlayerActivity, log, Toast.LENGTH_LONG).show()
                bindingPlayer.castTV.visibility = View.GONE
            }
        })
        caster.setOnCastSessionStateChanged(object : Caster.OnCastSessionStateChanged{

            override fun onCastSessionBegan() {
                Log.d("Caster", "Began playing video")

            }

            override fun onCastSessionFinished() {
                Log.d("Caster", "Finished playing video")
                // When the remote session finishes, the cast connection is ended as well.
                caster.disconnectCaster()
            }

            override fun onCastSessionPlaying() {
                Log.d("Caster", "Playing video: ${caster.player?.currentPlayingMediaUrl}")
            }

            override fun onCastSessionPaused() {
                Log.d("Caster", "Paused video")
            }

        })
    }

    /**
     * Describes a remote video for the cast device: the content type comes from getType, the
     * description is the app name, and playback starts automatically at rate 1.0. The stream type
     * and media type are fixed integer codes passed as they stand.
     */
    private fun createMediaData(linkVideo: String, movieTitle: String, movieImage: String): MediaData {
        val typeVideo = getType(linkVideo)
        return  MediaData.Builder(linkVideo)
            .setStreamType(1)
            .setContentType(typeVideo)
            .setMediaType(1)
            .setTitle(movieTitle)
            .setDescription(resources.getString(R.string.app_name))
            .setThumbnailUrl(movieImage)
            .setPlaybackRate(1.0)
            .setAutoPlay(true)
            .build()
    }

    /**
     * Picks a MIME type from substrings of the URL: .mp4 is checked first, then .mkv, then .m3u8,
     * and anything else, including uppercase extensions, stays MP4. For example, a URL ending in
     * .mkv with .mp4 in its query still yields MP4, because the .mp4 test comes first.
     */
    private fun getType(videoUrl: String): String {
        var typeVideo = MimeTypes.VIDEO_MP4
        if(videoUrl.contains(".mp4")){
            //MP4
            typeVideo = MimeTypes.VIDEO_MP4 // mp4
        } else {
            if(videoUrl.contains(".mkv")){
                typeVideo = MimeTypes.VIDEO_MATROSKA //MKV
            }else if (videoUrl.contains(".m3u8")){
                typeVideo = MimeTypes.APPLICATION_M3U8 //HLS
            }
        }
        return typeVideo
    }

    /**
     * method to initialize the activity
     */
    private fun initActivity(){

        // el intent encargado de recoger la info
        val actionBundle = intent.action
        // Null when the intent carries no extras; both branches below then show a toast and build
        // no player.
        val extrasBundle = intent.extras
        Log.i(tag,"Action Bundle: $actionBundle")
        Log.i(tag,"Action Extra: $extrasBundle")

        // ACTION_VIEW launches carry the video URL in intent.data, while every other launch reads
        // it from the video_url extra.
        if (Intent.ACTION_VIEW == actionBundle) {
            // Without extras nothing is played; only a toast is shown.
            extrasBundle?.let {
                // String templating turns a null data Uri into the text "null", so urlVideo is
                // never null on this path.
                urlVideo = "${intent.data}"
                refererURL = getHostReferer(urlVideo!!)
                isLocalVideo = it.getBoolean("local_video")
                videoTitle = it.getString("title")
                localUrlVideo = it.getString("video_url")
                // Unlike the other paths, this one leaves videoTitle null when the title extra is
                // missing.
                castImageUrl = it.getString("video_img") ?: Constants.cast_img
                Log.i(tag,"initActivity urlVideo: $urlVideo")
                Log.i(tag,"initActivity local_video: $isLocalVideo")
                Log.i(tag,"initActivity title: $videoTitle")
                Log.i(tag,"initActivity video_url: $localUrlVideo")
                Log.i(tag,"initActivity castImageUrl: $castImageUrl")
                //show title
                bindingPlayer.videoTitle.text = videoTitle
                // Plays through initVideoPlayer with the isLocalVideo flag read from the extras.
                urlVideo?.let { url -> initVideoPlayer(url, isLocalVideo) } // si no es null continuamos con el siguiente paso url
            } ?: Toast.makeText(this, "NO Extras", Toast.LENGTH_LONG).show()
        } else {
            // Non-view launches decide between local and remote playback from the local_video
            // extra, which defaults to false.
            extrasBundle?.let {
                isLocalVideo = it.getBoolean("local_video")
                if (isLocalVideo) {
                    videoTitle = it.getString("title")
                    localUrlVideo = it.getString("video_url")
                    // Local playback uses the video_url extra as the player URI.
                    urlVideo = localUrlVideo
                    videoPath = it.getString("video_path")
                    castImageUrl = it.getString("video_img")
                    if(videoTitle == null)
                        // Fallback title made of video_ followed by the current epoch
                        // milliseconds.
                        videoTitle = "video_" + Calendar.getInstance().timeInMillis
                    if(castImageUrl == null)
                        castImageUrl = Constants.cast_img
                    Log.i(tag,"initActivity videoTitle: $videoTitle")
                    Log.i(tag,"initActivity isLocalVideo: $isLocalVideo")
                    Log.i(tag,"initActivity localUrlVideo: $localUrlVideo")
                    Log.i(tag,"initActivity videoPath: $videoPath")
                    Log.i(tag,"initActivity castImageUrl: $castImageUrl")
                    //show title
                    bindingPlayer.videoTitle.text = videoTitle
                    urlVideo?.let { url -> initVideoPlayer(url, isLocalVideo) } // si no es null continuamos con el siguiente paso url
                }else{
                    videoTitle = it.getString("title")
                    // Remote playback reads the stream address from the video_url extra.
                    urlVideo = it.getString("video_url")
                    castImageUrl = it.getString("video_img")
                    // urlDownload keeps a copy of the remote address; downloadVideo itself reads
                    // urlVideo.
                    urlDownload = urlVideo
                    // The !! throws when the video_url extra is missing on the remote path.
                    refererURL = getHostReferer(urlVideo!!) // nombre del host donde esta alojado el video
                    if(videoTitle == null)
                        // Fallback title made of the host, an underscore and the current epoch
                        // milliseconds; with no host it starts with the underscore.
                        videoTitle = refererURL + "_" + Calendar.getInstance().timeInMillis // Set a unique title
                    if(castImageUrl == null)
                        castImageUrl = Constants.cast_img

                    Log.i(tag,"initActivity videoTitle: $videoTitle")
                    Log.i(tag,"initActivity isLocalVideo: $isLocalVideo")
                    Log.i(tag,"initActivity urlVideo: $urlVideo")
                    Log.i(tag,"initActivity videoPath: $videoPath")
                    Log.i(tag,"initActivity castImageUrl: $castImageUrl")
                    //show title
                    bindingPlayer.videoTitle.text = videoTitle
                    urlVideo?.let { url -> initVideoPlayer(url, isLocalVideo) } // si no es null continuamos con el siguiente paso url
                }
            } ?: Toast.makeText(this, "No Extras", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Returns only the host of the URL, or an empty string when the parsed URI has none, as with a
     * file path or a relative path.
     */
    private fun getHostReferer(urlVideo: String): String {
        val uri = Uri.parse(urlVideo)
        return uri.host ?: ""
    }

    /**
     * method to create and initialize the player
     */
    private fun initVideoPlayer(url: String, isLocalVideo: Boolean = false) {
        // Each call builds a new track selector and player. The selector is kept in a field
        // because the track dialogs later read its mapped track info.
        trackSelector = DefaultTrackSelector(/*context*/this, AdaptiveTrackSelection.Factory())
        val renderersFactory = DefaultRenderersFactory(this)
        // Extension renderers are preferred over the platform decoders when both can handle a
        // format.
        renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)

        player = ExoPlayer.Builder(/*context*/this, renderersFactory)
            .setTrackSelector(trackSelector)
            .build()

        // One listener instance per player; it is attached after prepare in both branches.
        playerListener = PlayerListener()
        // Local files get a progressive source over DefaultDataSource, which handles file and
        // content URIs as well as http, with no custom headers.
        if(isLocalVideo){
            //hidden btns
            bindingPlayer.downloadBtn.visibility = View.GONE
            bindingPlayer.mediaRouteBtn.visibility = View.GONE
            // Build the media item.
            player?.let { exoPlayer ->
                val dataSourceFactory = DefaultDataSource.Factory(/*appContext*/this)
                val mediaItem = MediaItem.fromUri(url)
                val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
                exoPlayer.setMediaSource(mediaSource)
                exoPlayer.prepare()
                // Attaching the player to the view shows its output and drives the custom
                // controller.
                binding.playerView.player = player
                exoPlayer.playWhenReady = true
                // doubleTapEnable needs the player set above, since it wires the overlay to it.
                doubleTapEnable()
                exoPlayer.addListener(playerListener)
                // Set after the listener is attached; PlayerListener.onIsPlayingChanged acts only
                // while this is true.
                activeVideo = true
            }
        }else{
            player?.let { exoPlayer ->
                mediaSource = buildMediaSource(url, refererURL)
                // isMp4 is true only when buildMediaSource picked a progressive source.
                if (isMp4)
                    bindingPlayer.downloadBtn.visibility = View.GONE
                if (emptyHeader && Constants.REPRO_CAST) // cast only if no custom header
                    bindingPlayer.mediaRouteBtn.visibility = View.VISIBLE
                exoPlayer.setMediaSource(mediaSource)
                exoPlayer.prepare()
                binding.playerView.player = player
                exoPlayer.playWhenReady = true
                doubleTapEnable()
                exoPlayer.addListener(playerListener)
                activeVideo = true
            }
        }
    }


    /**
     * method to format the player
     */
    private fun buildMediaSource(url: String, urlReferer: String): MediaSource {
        // These are factories used by Exoplayer to construct its players and their underlying components
        val dataSourceFactoryBuilder = DefaultHttpDataSource.Factory()
        // Builds one header map sent on every request of the source. Referer starts as the host
        // from getHostReferer, and each non-empty configured constant adds or overrides a header
        // and clears emptyHeader, which gates the cast button in initVideoPlayer and
        // lockPlayerControls.
        val headers = HashMap<String, String> ()
        // If urlReferer is empty, a Referer header with an empty value is still sent unless
        // REPRO_REFERER_VALUE replaces it.
        headers["Referer"] = urlReferer
        //pasar el host a enmascarar del video... Header
        if (Constants.REPRO_HOST_VALUE != "") {
            // Any custom header marks the stream as needing headers, so the cast route button is
            // not shown for it.
            emptyHeader = false
            headers["Host"] = Constants.REPRO_HOST_VALUE
        }
        if (Constants.REPRO_COOKIES_VALUES != "") {
            emptyHeader = false
            headers["Cookie"] = Constants.REPRO_COOKIES_VALUES
        }
        if (Constants.REPRO_AGENT_VALUE != "") {
            emptyHeader = false
            headers["User-Agent"] = Constants.REPRO_AGENT_VALUE
        }
        if (Constants.REPRO_LANGUAGE_VALUE != "") {
            emptyHeader=false
            headers["Accept-Language"] =  Constants.REPRO_LANGUAGE_VALUE
        }
        if (Constants.REPRO_ORIGIN_VALUE != "") {
            emptyHeader = false
            headers["Origin"] = Constants.REPRO_ORIGIN_VALUE
        }
        if (Constants.REPRO_REFERER_VALUE != "") {
            emptyHeader = false
            // Overrides the host-derived Referer set at the start of the map.
            headers["Referer"] = Constants.REPRO_REFERER_VALUE
        }
        // These headers go on every request made through this factory, including manifest and
        // segment requests of adaptive sources.
        dataSourceFactoryBuilder.setDefaultRequestProperties(headers)
        // Both timeouts are 60000 ms, so a stalled host fails after one minute instead of the
        // library default.
        dataSourceFactoryBuilder.setConnectTimeoutMs(Constants.EXO_CON_TIME)
        dataSourceFactoryBuilder.setReadTimeoutMs(Constants.EXO_CON_TIME)
        // Lets redirects switch between http and https.
        dataSourceFactoryBuilder.setAllowCrossProtocolRedirects(true)
        val uri = Uri.parse(url)
        // Infers the content type from the URI; the constant is compared below against the
        // C.TYPE_* values.
        val typeMedia = Util.inferContentType(uri) //retorna un valor en tipo Int
        val mediaItem = MediaItem.fromUri(url)

        Log.i(tag,"Uri.parse: $uri")
        Log.i(tag,"typeMedia: $typeMedia")
        Log.i(tag,"uri.getScheme(): ${uri.scheme}")

        val mediaSource: MediaSource
        // Every branch hides the download button; isMp4 ends up true only for the progressive
        // branches.
        when(typeMedia){
            C.TYPE_SS -> {
                bindingPlayer.downloadBtn.visibility = View.GONE
                isMp4 = false
                mediaSource = SsMediaSource.Factory(dataSourceFactoryBuilder)
                    .createMediaSource(mediaItem)
            }
            C.TYPE_DASH -> {
                bindingPlayer.downloadBtn.visibility = View.GONE
                isMp4 = false
                mediaSource = DashMediaSource.Factory(dataSourceFactoryBuilder)
                    .createMediaSource(mediaItem)
            }
            C.TYPE_HLS -> {
                bindingPlayer.downloadBtn.visibility = View.GONE
                isMp4 = false
                mediaSource = HlsMediaSource.Factory(dataSourceFactoryBuilder)
                    .createMediaSource(mediaItem)
            }
            C.TYPE_OTHER -> {
                // Catches HLS URLs the inference did not recognise, matching .m3u8 in
                // all-lowercase or all-uppercase form anywhere in the URL, including the query.
                if(url.contains(".m3u8") || url.contains(".M3U8")){
                    bindingPlayer.downloadBtn.visibility = View.GONE
                    isMp4 = false
                    mediaSource = HlsMediaSource.Factory(dataSourceFactoryBuilder)
                        .createMediaSource(mediaItem)
                }else{
                    bindingPlayer.downloadBtn.visibility = View.GONE
                    isMp4 = true
                    mediaSource = ProgressiveMediaSource.Factory(dataSourceFactoryBuilder)
                        .createMediaSource(mediaItem)
                }
            }
            else -> {
                // Any content type not listed above also falls back to a progressive source.
                bindingPlayer.downloadBtn.visibility = View.GONE
                isMp4 = true
                mediaSource = ProgressiveMediaSource.Factory(dataSourceFactoryBuilder)
                    .createMediaSource(mediaItem)
            }
        }
        return mediaSource
    }

    /**
     * method to initialize the quality of the video
     */
    private fun initPopupQuality() {
        // Runs only while a player exists and the selector has mapped track info; otherwise the
        // chain yields null, no dialog is built and the button tap shows nothing.
        player?.let {
            trackSelector.currentMappedTrackInfo
        }?.let {
            // The button stays visible even if no video renderer is found below.
            bindingPlayer.videoTrackBtn.visibility = View.VISIBLE
            var index: Int? = null
            // Keeps the last renderer index holding at least one video track group; the index is
            // only used as a presence check.
            for(i in 0 until it.rendererCount) {
                if(isVideoRenderer(it, i))
                    index = i
            }

            // Leaves trackDialogVideo null, so the next tap of the button tries again.
            if (index == null) { // if no video quality is available
                Toast.makeText(this, getString(R.string.no_video_quality), Toast.LENGTH_SHORT).show()
                return
            }

            // create the dialog
            trackDialogVideo = TrackSelectionDialogBuilder(this, getString(R.string.select_quality), player!!, C.TRACK_TYPE_VIDEO).apply {
                // Labels each option with its size, for example 1280 x 720, through the
                // exo_track_resolution_pixel string.
                setTrackNameProvider { // necessary to translate quality into strings
                    getString(R.string.exo_track_resolution_pixel, "${it.width} x ${it.height}")
                }
            }.build()
        }
    }

    /**
     * True only when the renderer has mapped track groups and is of video type; renderers with no
     * groups are skipped whatever their type.
     */
    private fun isVideoRenderer(mappedTrackInfo: MappingTrackSelector.MappedTrackInfo, rendererIndex: Int): Boolean {
        val trackGroupArray = mappedTrackInfo.getTrackGroups(rendererIndex)
        if (trackGroupArray.length == 0)
            return false
        val trackType = mappedTrackInfo.getRendererType(rendererIndex)
        return C.TRACK_TYPE_VIDEO == trackType
    }

    /**
     * method to initialize the audio language of the video
     */
    private fun initPopupAudio() {
        // Same null chain as initPopupQuality: without a player or mapped track info nothing is
        // built.
        player?.let {
            trackSelector.currentMappedTrackInfo
        }?.let {
            // The audio button is shown before the renderers are checked.
            bindingPlayer.audioTrackBtn.visibility = View.VISIBLE
            var index: Int? = null
            // Keeps the last renderer index with audio track groups; only its presence matters.
            for(i in 0 until it.rendererCount) {
                if(isAudioRender(it, i))
                    index = i
            }

            // Leaves trackDialogAudio null, so the next tap retries the lookup.
            if (index == null) { // if no audio language is available
                Toast.makeText(this, getString(R.string.no_audio_language), Toast.LENGTH_SHORT).show()
                return
            }

            // create the dialog
            trackDialogAudio = TrackSelectionDialogBuilder(this, getString(R.string.select_audio), player!!, C.TRACK_TYPE_AUDIO).build()
        }
    }

    /**
     * True only for a renderer of audio type that has at least one mapped track group.
     */
    private fun isAudioRender(mappedTrackInfo: MappingTrackSelector.MappedTrackInfo, rendererIndex: Int): Boolean {
        val trackGroupArray = mappedTrackInfo.getTrackGroups(rendererIndex)
        if (trackGroupArray.length == 0)
            return false
        val trackType = mappedTrackInfo.getRendererType(rendererIndex)
        return C.TRACK_TYPE_AUDIO == trackType
    }

    /**
     * method to initialize the subtitles of the video
     */
    private fun initPopupSubtitle() {
        // Same null chain as the other track popups; nothing happens before tracks are mapped.
        player?.let {
            trackSelector.currentMappedTrackInfo
        }?.let {
            // The subtitle button is shown before the renderers are checked.
            bindingPlayer.subtitleTrackBtn.visibility = View.VISIBLE
            var index: Int? = null
            // Keeps the last renderer index with text track groups; only its presence matters.
            for(i in 0 until it.rendererCount) {
                if(isSubtitleRender(it, i)) {
                    index = i
                }
            }

            // Leaves trackDialogSubtitle null, so the next tap retries the lookup.
            if (index == null) { // if no subtitles are available
                Toast.makeText(this, getString(R.string.no_subtitles), Toast.LENGTH_SHORT).show()
                return
            }

            // create the dialog
            trackDialogSubtitle = TrackSelectionDialogBuilder(this, getString(R.string.select_subtitle), player!!, C.TRACK_TYPE_TEXT).build()
        }
    }

    /**
     * True only for a renderer of text type that has at least one mapped track group.
     */
    private fun isSubtitleRender(mappedTrackInfo: MappingTrackSelector.MappedTrackInfo, rendererIndex: Int): Boolean {
        val trackGroupArray = mappedTrackInfo.getTrackGroups(rendererIndex)
        if (trackGroupArray.length == 0)
            return false
        val trackType = mappedTrackInfo.getRendererType(rendererIndex)
        return C.TRACK_TYPE_TEXT == trackType
    }

    /**
     * method to enable double tap
     */
    private fun doubleTapEnable() {
        // Ties the double-tap seek overlay to the player; the overlay is visible only while its
        // animation runs.
        player?.let { exoPlayer ->
            binding.ytOverlay.performListener(object : YouTubeOverlay.PerformListener {//load animation.
                override fun onAnimationEnd() {
                    binding.ytOverlay.visibility = View.GONE
                }
                override fun onAnimationStart() {
                    binding.ytOverlay.visibility = View.VISIBLE
                }
            })
            binding.ytOverlay.player(exoPlayer)
            // Each touch first turns double tap off, then back on only when the controls are
            // unlocked. Returning false leaves the touch to the view, so while locked taps still
            // reach it but double tap stays off.
            binding.playerView.setOnTouchListener { _: View?, event: MotionEvent? ->
                binding.playerView.isDoubleTapEnabled = false
                if (isLocked) {
                    return@setOnTouchListener false
                }
                binding.playerView.isDoubleTapEnabled = true
                false
            }
        }
    }

    /**
     * method to enable full screen
     */
    private fun immersiveMode() {
        // Draws edge to edge, hides the status and navigation bars and lets a swipe show them
        // briefly.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, binding.root).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = getSystemBarsBehavior()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reapplies immersive mode whenever the window regains focus, for example after a dialog
        // closes.
        if (hasFocus)
            immersiveMode()
    }

    /**
     * Sets up the audio manager and the volume and brightness controls.
     */
    private fun initValues() {
        // configure marquee
        bindingPlayer.videoTitle.isSelected = true
        // The AUDIO_SERVICE is meant for getSystemService(String)
        mAudioManager = applicationContext.getSystemService(AUDIO_SERVICE) as AudioManager
        // Needs mAudioManager from the line above; it fills the volume label and seek bar.
        setVolumeSeekBarValues()
        // Also sets the 50 percent default brightness and the brightness seek bar listener.
        setBrightnessSeekBarValues()
    }

    /**
     * function that enable the bindings of the activity
     */
    private fun initializeBinding() {
        // Routes the back button through the dispatcher, the same path as the system back gesture.
        bindingPlayer.backBtn.setOnClickListener{ onBackPressedDispatcher.onBackPressed() }
        bindingPlayer.castTV.setOnClickListener{
            // isWiFiConnected can return null; comparing with true treats null as not connected.
            if(isWiFiConnected() == true){
                // With no cast connection the tap does nothing.
                if(caster.isConnected()) {
                    if(!isLocalVideo) {
                        isCast = true
                        // Pauses local playback before the remote load so the video doesn't play
                        // in both places.
                        player?.playWhenReady = false
                        Toast.makeText(this@PlayerActivity,"Loading video on chromecast",Toast.LENGTH_LONG).show()
                        // Sends the current URL, title and thumbnail, built by createMediaData, to
                        // the cast player.
                        caster.player?.loadMediaAndPlay(createMediaData(urlVideo!!, videoTitle!!, castImageUrl!!))
                    } else{
                        Toast.makeText(this@PlayerActivity,"Cast local not supported",Toast.LENGTH_LONG).show()
                    }
                }
            } else {
                Toast.makeText(this@PlayerActivity,"Connect to your local Wi-Fi network",Toast.LENGTH_LONG).show()
            }
        }
        bindingPlayer.downloadBtn.setOnClickListener { downloadVideo() }
        // Play and pause act on the player directly; they do nothing when no player exists.
        bindingPlayer.exoPlay.setOnClickListener { player?.play() }
        bindingPlayer.exoPause.setOnClickListener { player?.pause() }
        //Audio Quality
        bindingPlayer.audioTrackBtn.setOnClickListener {
            // Builds the dialog on first use; if building fails it stays null and nothing is
            // shown.
            if (trackDialogAudio == null)
                initPopupAudio()
            trackDialogAudio?.show()
        }
        //Subtitle
        bindingPlayer.subtitleTrackBtn.setOnClickListener {
            if (trackDialogSubtitle == null)
                initPopupSubtitle()
            trackDialogSubtitle?.show()
        }
        //Video Quality
        bindingPlayer.videoTrackBtn.setOnClickListener {
            if (trackDialogVideo == null)
                initPopupQuality()
            trackDialogVideo?.show()
        }
        //Player View Listener
        binding.playerView.setControllerVisibilityListener(StyledPlayerView.ControllerVisibilityListener { i ->
            Log.i(tag,"Visibility: $i")
            // Any show or hide of the controller closes the track dialogs and both slider panels.
            hideSeekBars()
        })

        bindingPlayer.root.setOnClickListener {
            // Tapping the control overlay toggles the controller and closes open panels and
            // dialogs.
            loadControllerToggle()
            hideSeekBars()
        }

        bindingPlayer.orientationBtn.setOnClickListener {
            // Flips between sensor landscape and sensor portrait based on the current orientation;
            // after that the sensor only rotates within the chosen orientation.
            requestedOrientation = if(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            else
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        // isFullscreen is flipped before playInFullscreen, so it always matches the current resize
        // mode.
        bindingPlayer.fullScreenBtn.setOnClickListener {
            if (!isFullscreen) {
                isFullscreen = true
                playInFullscreen(true)
            } else {
                isFullscreen = false
                playInFullscreen(false)
            }
        }

        // The icon is picked from the old isLocked value: unlocking shows the open lock, locking
        // shows the closed lock.
        bindingPlayer.lockButton.setOnClickListener {
            bindingPlayer.lockButton.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    if (isLocked) R.drawable.ic_lock_open else R.drawable.ic_lock_close
                )
            )
            isLocked = !isLocked
            lockPlayerControls(isLocked)
        }

        // Progress is the raw music stream volume index, because setVolumeSeekBarValues sets the
        // bar's max to the stream's max volume.
        bindingPlayer.volumeSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if(fromUser){
                    // Flag 0 changes the volume without showing the system volume UI.
                    mAudioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, progress,0)
                    // Refreshes the percent label from the volume actually applied.
                    setVolumeSeekBarValues()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })

        //Volume View visibility listener
        bindingPlayer.volumeBtn.setOnClickListener{
            // Closes the brightness panel first so only one slider panel is open.
            if (controlVisibleBri){
                bindingPlayer.brightnessLayout.visibility = View.GONE
                controlVisibleBri = false
            }
            // Toggles the flag; the two checks below then show or hide the panel to match.
            controlVisibleVol =! controlVisibleVol
            if (controlVisibleVol)
                bindingPlayer.volumeLayout.visibility = View.VISIBLE
            if (!controlVisibleVol)
                bindingPlayer.volumeLayout.visibility = View.GONE
        }

        //Brightness View visibility listener
        bindingPlayer.brightnessBtn.setOnClickListener {
            // Closes the volume panel first so only one slider panel is open.
            if (controlVisibleVol){
                bindingPlayer.volumeLayout.visibility = View.GONE
                controlVisibleVol = false
            }
            // Toggles the flag; the two checks below then show or hide the panel to match.
            controlVisibleBri =! controlVisibleBri
            if (controlVisibleBri)
                bindingPlayer.brightnessLayout.visibility = View.VISIBLE
            if (!controlVisibleBri)
                bindingPlayer.brightnessLayout.visibility = View.GONE
        }
    }

    private fun loadControllerToggle(){
        // Shows the controller when hidden and hides it when shown.
        if (!binding.playerView.isControllerVisible) {
            binding.playerView.showController()
        } else {
            binding.playerView.hideController()
        }
    }

    private fun hideSeekBars(){
        // Besides the slider panels it dismisses any open track dialog, so a controller change
        // closes them.
        trackDialogVideo?.dismiss()
        trackDialogAudio?.dismiss()
        trackDialogSubtitle?.dismiss()
        if (controlVisibleVol){
            bindingPlayer.volumeLayout.visibility = View.GONE
            controlVisibleVol = false
        }
        if (controlVisibleBri){
            bindingPlayer.brightnessLayout.visibility = View.GONE
            controlVisibleBri = false
        }
    }

    /**
     * method to lock controls
     */
    private fun lockPlayerControls(lock: Boolean) {
        // lock and hide or show controls
        bindingPlayer.topController.visibility = if (lock) View.INVISIBLE else View.VISIBLE
        // INVISIBLE keeps each view's layout space, so the lock button keeps its place while the
        // others vanish.
        bindingPlayer.backBtn.isEnabled = !lock
        bindingPlayer.backBtn.visibility = if (lock) View.INVISIBLE else View.VISIBLE
        bindingPlayer.videoTitle.visibility = if (lock) View.INVISIBLE else View.VISIBLE
        // The download button is hidden both when locking and when unlocking.
        bindingPlayer.downloadBtn.visibility = View.GONE
        // The cast button is managed only for castable remote videos without custom headers,
        // matching the rule in initVideoPlayer.
        if (!isLocalVideo && emptyHeader && Constants.REPRO_CAST)
            // For other videos the cast route button is left as it is.
            bindingPlayer.mediaRouteBtn.visibility = if (lock) View.INVISIBLE else View.VISIBLE
        bindingPlayer.audioTrackBtn.visibility = if (lock) View.INVISIBLE else View.VISIBLE
        bindingPlayer.subtitleTrackBtn.visibility = if (lock) View.INVISIBLE else View.VISIBLE
        bindingPlayer.videoTrackBtn.visibility = if (lock) View.INVISIBLE else View.VISIBLE
        bindingPlayer.playPauseLayout.visibility = if (lock) View.INVISIBLE else View.VISIBLE
        bindingPlayer.volumeBtn.visibility = if (lock) View.INVISIBLE else View.VISIBLE
        // Both slider panels are closed and their flags reset, whether locking or unlocking.
        bindingPlayer.volumeLayout.visibility = View.GONE
        controlVisibleVol = false
        bindingPlayer.brightnessBtn.visibility = if (lock) View.INVISIBLE else View.VISIBLE
        bindingPlayer.brightnessLayout.visibility = View.GONE
        controlVisibleBri = false
        bindingPlayer.fullScreenBtn.visibility = if (lock) View.INVISIBLE else View.VISIBLE
        bindingPlayer.exoPosition.visibility = if (lock) View.INVISIBLE else View.VISIBLE
        bindingPlayer.semiColon.visibility = if (lock) View.INVISIBLE else View.VISIBLE
        bindingPlayer.exoDuration.visibility = if (lock) View.INVISIBLE else View.VISIBLE
        bindingPlayer.exoProgress.visibility = if (lock) View.INVISIBLE else View.VISIBLE
    }

    /**
     * method to make the video play in the fullscreen mode
     */
    private fun playInFullscreen(enable: Boolean) {
        // FILL stretches the video over the whole view, ignoring its aspect ratio; FIT keeps the
        // ratio and can leave bars.
        if (enable) {
            binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            bindingPlayer.fullScreenBtn.setImageResource(R.drawable.ic_fullscreen_exit)
        } else {
            binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            bindingPlayer.fullScreenBtn.setImageResource(R.drawable.ic_fullscreen)
        }
    }

    /**
     * method to download the video from the player
     */
    private fun downloadVideo(){
        // Checks permission first; when it has to ask, this call returns without downloading and
        // the user must tap again after granting.
        val  storagePermission = requestRuntimePermission()
        if (storagePermission) {
            if(isLocalVideo)
                Toast.makeText(this@PlayerActivity, getString(R.string.error_download_local), Toast.LENGTH_LONG).show()
            else {
                // Pauses playback before starting the download.
                if (player?.isPlaying == true) {
                    player?.pause()
                }
                urlVideo?.let {
                    // A token derived from the URL by Utils.md5 identifies this download.
                    val idDownload = Utils.md5(it)
                    // Keeps only letters and digits, so a title such as "My Film: Part 2" becomes
                    // "MyFilmPart2"; a null title gives the file name null.mp4.
                    val nameVideoFinal = videoTitle?.filter(Char::isLetterOrDigit) // only text to save the video
                    val videoFinal = "$nameVideoFinal.mp4"
                    Log.d(tag, "downloadVideo => $videoFinal")
                    // Start download
                    val downloader = Downloader.getInstance(this@PlayerActivity)
                        .setUrl(it)
                        .setToken(idDownload) // unique id
                        .setDestinationDir(Environment.DIRECTORY_DOWNLOADS, videoFinal)
                        .setNotificationTitle(videoTitle)
                        .setDescription(videoTitle)
                    // Sends the same configured headers as buildMediaSource, but not the
                    // host-derived Referer.
                    if (Constants.REPRO_AGENT_VALUE != "") {
                        downloader.addRequestHeader("User-Agent", Constants.REPRO_AGENT_VALUE)
                    }
                    if (Constants.REPRO_LANGUAGE_VALUE != "") {
                        downloader.addRequestHeader("Accept-Language", Constants.REPRO_LANGUAGE_VALUE)
                    }
                    if (Constants.REPRO_HOST_VALUE != "") {
                        downloader.addRequestHeader("Host", Constants.REPRO_HOST_VALUE)
                    }
                    if (Constants.REPRO_COOKIES_VALUES != "") {
                        downloader.addRequestHeader("Cookie", Constants.REPRO_COOKIES_VALUES)
                    }
                    if (Constants.REPRO_REFERER_VALUE != "") {
                        downloader.addRequestHeader("Referer", Constants.REPRO_REFERER_VALUE)
                    }
                    if (Constants.REPRO_ORIGIN_VALUE != "") {
                        downloader.addRequestHeader("Origin", Constants.REPRO_ORIGIN_VALUE)
                    }

                    // Starts the download into the public Downloads directory under the file name
                    // built above.
                    downloader.start()
                }
            }
        }else{
            Toast.makeText(this@PlayerActivity, getString(R.string.error_permisos_app), Toast.LENGTH_LONG).show()
        }
    }

    private fun requestRuntimePermission(): Boolean {
        // Up to Android 9 asks for write storage, later for read storage. It returns true only if
        // already granted; otherwise it sends a request with code 13 or 14 and returns false.
        var granted = false
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    13
                )
            } else {
                granted = true
            }
        } else {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    14
                )
            } else {
                granted = true
            }
        }
        return granted
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 13 matches the write-storage request; on denial a 5000 ms snackbar offers to ask
        // again with the same code.
        if (requestCode == 13) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show()
            } else {
                Snackbar.make(binding.root, "Storage Permission Needed!!", 5000)
                    .setAction(
                        "OK"
                    ) { v: View? ->
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            13
                        )
                    }.show()
            }
        }
        // Code 14 matches the read-storage request and is handled the same way.
        if (requestCode == 14) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show()
            } else {
                Snackbar.make(binding.root, "Storage Permission Needed!!", 5000)
                    .setAction(
                        "OK"
                    ) { v: View? ->
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                            14
                        )
                    }.show()
            }
        }
    }

    /**
     * method to control the volume by buttons
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Volume keys change the music stream by one step, show the system volume UI and are
        // consumed; other keys go to the default handling.
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> mAudioManager?.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI)
            KeyEvent.KEYCODE_VOLUME_DOWN -> mAudioManager?.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI)
            else ->return super.onKeyDown(keyCode, event)
        }
        // Keeps the on-screen volume slider in step with the hardware key change.
        setVolumeSeekBarValues()
        return true
    }

    /**
     * Computes percent as current divided by one hundredth of max: with max 15 and current 7 that
     * is 7 / 0.15 = 46.67, shown as 46. Values of 99 or more show as 100 to cover float rounding
     * just below 100.
     */
    private fun setVolumeSeekBarValues() {
        mAudioManager?.let { audioManager ->
            val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            val percent = (currentVolume/(maxVolume/100.0f)).toInt()
            val percentVolumeF = if (percent >= 99) 100 else percent
            bindingPlayer.volumeTv.text = getString(R.string.percent, "$percentVolumeF")
            bindingPlayer.volumeSeekbar.max = maxVolume
            bindingPlayer.volumeSeekbar.progress = currentVolume
        }
    }

    /**
     * Resets to the 50 percent default first. Seek progress 0 to 100 then maps to brightness 0.0
     * to 1.0, so 75 gives 0.75 and the label reads 75.
     */
    private fun setBrightnessSeekBarValues() {
        setDefaultBrightness()
        bindingPlayer.brightnessSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    if (brightness < 0)
                        brightness = 1.0f
                    brightness = progress / 100f
                    val percentBrr = getString(R.string.brig_percent, "$progress")
                    bindingPlayer.brightnessTv.text = percentBrr
                    Utils.setBrightness(this@PlayerActivity, brightness)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    /**
     * Sets the label, the seek bar and the window brightness together; the default is 50.
     */
    private fun setDefaultBrightness(value: Int = 50) {
        val percentBrr = getString(R.string.brig_percent, "$value")
        bindingPlayer.brightnessTv.text = percentBrr
        bindingPlayer.brightnessSeekbar.progress = value
        Utils.setBrightness(this, value)
    }

    //Dialog Admos Native Ads
    private fun popUpAdsPause(){
        // Each call inflates a new ad layout and dialog. The dialog can't be cancelled by back or
        // an outside touch, only closed with its close image; the back button is disabled while it
        // shows and enabled again when it closes.
        val view = View.inflate(this, R.layout.admob_native_ad_layout, null)

        val adMobNativePause = AdmobNativeAdLayoutBinding.bind(view)
        NativeAds.showAdmobNativeAds(this, adMobNativePause.admobNativeadTemplatePause)

        // A transparent background leaves only the ad layout visible.
        dialogPause = MaterialAlertDialogBuilder(this).setBackground(ColorDrawable(Color.TRANSPARENT)).create()
        dialogPause?.setView(view)
        dialogPause?.setCancelable(false)
        dialogPause?.setCanceledOnTouchOutside(false)
        Utils.setWindowsOptionsDialogShare(dialogPause)
        dialogPause?.setOnShowListener {
            Log.d(tag, "Show Dialog Native")
            bindingPlayer.backBtn.isEnabled = false
        }
        dialogPause?.setOnCancelListener {
            Log.d(tag, "Cancel Dialog Native")
            bindingPlayer.backBtn.isEnabled = true
        }
        dialogPause?.setOnDismissListener {
            Log.d(tag, "Dismiss Dialog Native")
            bindingPlayer.backBtn.isEnabled = true
        }
        adMobNativePause.imgClose.setOnClickListener {
            dialogPause?.dismiss()
        }
        dialogPause?.show()
    }

    //is playing video
    private fun isPlayingVideo(): Boolean {
        // Treats ready or buffering with playWhenReady set as playing, so a buffering stall still
        // counts as playing; with no player it returns false.
        return player?.let {
            val state = it.playbackState
            Log.e(tag, "isPlaying::state $state")
            Log.e(tag, "player::getPlayWhenReady ${player?.playWhenReady}")
            (state == Player.STATE_READY || state == Player.STATE_BUFFERING) && it.playWhenReady
        }?: false
    }

    //state of wifi/internet
    private fun isWiFiConnected(): Boolean? {
        // Returns true only when the active network uses Wi-Fi. On M and later it returns null
        // when there is no active network; earlier versions use the legacy network info.
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.run {
                // This return leaves isWiFiConnected directly, not just the run block.
                return hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            }
        } else {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            activeNetworkInfo != null && activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI
        }
    }

    /**
     * method to stop and release the exoplayer
     */
    private fun releasePlayer() {
        // Stops, releases and drops the player so no later call reaches a released instance.
        player?.let {
            it.stop() // stop
            it.playWhenReady = false //stop
            it.release() // release
            player = null
        }
        //ads
        dialogPause?.dismiss()
    }

    /**
     * Dispatch onPause() to fragments.
     */
    override fun onPause() {
        Log.d(tag, "onPause()")
        // Pausing fires onIsPlayingChanged(false) with playWhenReady false, so it can open the
        // pause ad dialog when not casting and ads are allowed.
        if(player?.isPlaying == true)
            player?.pause()
        super.onPause()
    }

    /**
     * Dispatch onResume() to fragments.  Note that for better inter-operation
     * with older versions of the platform, at the point of this call the
     * fragments attached to the activity are *not* resumed.
     */
    override fun onResume() {
        Log.d(tag, "onResume()")
        super.onResume()
    }

    /**
     * Perform any final cleanup before an activity is destroyed.  This can
     * happen either because the activity is finishing (someone called
     * {@link #finish} on it), or because the system is temporarily destroying
     * this instance of the activity to save space.  You can distinguish
     * between these two scenarios with the {@link #isFinishing} method.
     */
    override fun onDestroy() {
        Log.d(tag, "onDestroy()")
        // Frees the player and closes any pause ad dialog before the activity is destroyed.
        releasePlayer()
        super.onDestroy()
    }

    // system bars behavior used in immersive mode
    private fun getSystemBarsBehavior(): Int {
        // Hidden system bars come back briefly on a swipe, then hide again.
        return WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /**
     * player Listener to listen callback
     */
    private inner class PlayerListener: Player.Listener{
        /**
         * Only onIsPlayingChanged, onPlayerError and onPlaybackStateChanged act; the other
         * callbacks are empty or only log.
         */
        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            Log.i(tag,"onPlayWhenReadyChanged: $playWhenReady")
            Log.i(tag,"onPlayWhenReadyChanged: $reason")
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            Log.i(tag,"isPlaying: => $isPlaying")
            Log.i(tag,"isEnded: => $isEnded")
            // Ignored while casting and before the player is fully set up in initVideoPlayer.
            if (!isCast && activeVideo) {
                // Buffering with playWhenReady set also reports isPlaying false, but
                // isPlayingVideo still returns true then, so a stall opens no ad; a real pause or
                // the end of playback does.
                if (!isPlaying && !isPlayingVideo()) {
                    // Clears playWhenReady so the player stays paused behind the ad dialog.
                    player?.pause()
                    if(consentInformation.canRequestAds()){
                        popUpAdsPause()
                    }
                }
            }
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {}

        override fun onTracksChanged(tracks: Tracks) {}

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {}

        override fun onPlayerError(error: PlaybackException) { // Called when an error occurs.
            // Only ExoPlaybackException instances are reported; other playback errors are ignored
            // here.
            if (error is ExoPlaybackException) {
                showError(error)
            }
        }

        /**
         * Keeps isPlaying and isEnded and the loading spinner in step with the player state.
         */
        override fun onPlaybackStateChanged(playbackState: Int) { // playbackState State of the player.
            when(playbackState){
                Player.STATE_READY ->{
                    Log.i(tag,"Player.STATE_READY")
                    isPlaying = true
                    isEnded = false
                    // The spinner shows only while buffering.
                    bindingPlayer.progress.visibility = View.GONE
                }
                Player.STATE_BUFFERING ->{
                    isPlaying = false
                    isEnded = false
                    Log.i(tag,"Player.STATE_BUFFERING")
                    bindingPlayer.progress.visibility = View.VISIBLE
                }
                Player.STATE_ENDED -> {
                    isPlaying = false
                    isEnded = true
                    Log.i(tag,"Player.STATE_ENDED")
                    bindingPlayer.progress.visibility = View.GONE
                }
                // Idle leaves isPlaying and isEnded as they were.
                Player.STATE_IDLE -> {
                    Log.i(tag,"Player.STATE_IDLE")
                }
                else -> {
                    isPlaying = false
                    isEnded = false
                    Log.i(tag,"Player. ELSEEEEEEEEEE")
                    bindingPlayer.progress.visibility = View.GONE
                }
            }
        }

        override fun onMetadata(metadata: Metadata) {}

        /**
         * Joins the localized message with a cause message chosen by the error type. The type is
         * checked first because each typed accessor throws when the type does not match.
         */
        fun showError(error: ExoPlaybackException) {
            val errorString = error.localizedMessage
            // Marks the activity as not playing once an error arrives.
            this@PlayerActivity.isPlaying = false
            val errorString2 = when (error.type) {
                ExoPlaybackException.TYPE_RENDERER -> error.rendererException.message
                ExoPlaybackException.TYPE_SOURCE -> error.sourceException.message
                ExoPlaybackException.TYPE_UNEXPECTED -> error.unexpectedException.message
                ExoPlaybackException.TYPE_REMOTE -> "TYPE_REMOTE"
                else -> "Unknown: $error"
            }
            Log.e(tag, "ExoPlaybackException: $errorString2")
            Log.e(tag, "ExoPlaybackException Message: $errorString")
            Toast.makeText(
                this@PlayerActivity,
                "$errorString - $errorString2",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
